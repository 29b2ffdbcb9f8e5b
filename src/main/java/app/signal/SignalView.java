/*
 * Draws a grey rounded frame and confines later drawing to an area inset 3 pixels inside it.
 * onSizeChanged builds the frame and clip rectangles that onDraw needs, so onDraw relies on a size
 * having been assigned first. onMeasure separately keeps the largest parent size seen while the
 * parent is wider than it is tall.
 */
package app.signal;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class SignalView extends View {
    public Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public int innerWidth;
    public int innerHeight;

    public int maxWidth;
    public int maxHeight;

    public RectF frame;
    public Rect clipRect;

    public SignalView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Clears any shader left on the shared paint so the frame is drawn in flat grey.
        paint.setShader(null);

        paint.setStrokeWidth(3);
        paint.setColor(Color.GRAY);
        paint.setStyle(Paint.Style.STROKE);
        canvas.drawRoundRect(frame, 10, 10, paint);

        // The canvas stays clipped and translated after this, so later drawing in this pass uses
        // coordinates from the inner area's top-left corner.
        canvas.clipRect(clipRect);
        canvas.translate(clipRect.left, clipRect.top);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        View parent = (View) getParent();
        int parentWidth = parent.getMeasuredWidth();
        int parentHeight = parent.getMeasuredHeight();

        // Only landscape parent sizes update the maxima, and the maxima never shrink.
        if (parentWidth > parentHeight) {
            if (maxWidth < parentWidth) maxWidth = parentWidth;
            if (maxHeight < parentHeight) maxHeight = parentHeight;
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        // The 6 equals the 3-pixel inset on each side, so for w = 200 the inner width is 194,
        // matching clipRect from 3 to 197.
        innerWidth = w - 6;
        innerHeight = h - 6;

        frame = new RectF(1, 1, w - 1, h - 1);
        clipRect = new Rect(3, 3, w - 3, h - 3);
    }
}
