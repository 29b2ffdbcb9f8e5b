/* Stand-in for the IconSwitch library view (com.polyak:icon-switch, not served): a two-sided
 * switch; a click moves the thumb to the other side and tells the listener. */
package com.polyak.iconswitch;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class IconSwitch extends View {

    public enum Checked {
        LEFT, RIGHT
    }

    public interface CheckedChangeListener {
        void onCheckChanged(Checked current);
    }

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private Checked checked = Checked.LEFT;
    private CheckedChangeListener listener;

    public IconSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
        trackPaint.setColor(0x66FFFFFF);
        thumbPaint.setColor(0xFFFFFFFF);
        setClickable(true);
        setOnClickListener(v -> setChecked(checked == Checked.LEFT ? Checked.RIGHT : Checked.LEFT));
    }

    public void setCheckedChangeListener(CheckedChangeListener listener) {
        this.listener = listener;
    }

    public Checked getChecked() {
        return checked;
    }

    public void setChecked(Checked newChecked) {
        if (newChecked != checked) {
            checked = newChecked;
            invalidate();
            if (listener != null) {
                listener.onCheckChanged(checked);
            }
        }
    }

    /**
     * Draws a bare track and thumb, with no icons and no slide animation; the library shows its
     * left and right icons and animates the thumb between them.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        float h = getHeight();
        float w = getWidth();
        rect.set(0, 0, w, h);
        canvas.drawRoundRect(rect, h / 2, h / 2, trackPaint);
        float cx = checked == Checked.LEFT ? h / 2 : w - h / 2;
        canvas.drawCircle(cx, h / 2, h / 2 - 4, thumbPaint);
    }
}
