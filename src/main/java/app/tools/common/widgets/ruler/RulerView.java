package app.tools.common.widgets.ruler;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import java.util.Locale;

/**
 * The ruler and protractor face, drawn from the calibrated pixels per millimetre: a millimetre
 * scale down the left edge, an inch scale in 1/16 in down the right edge, and a protractor whose
 * centre sits on the left edge, 0 pointing up it and 180 down it. A touch puts a marker; the reading
 * (distance from the top edge in mm and in, and the marker's angle in the unit of the
 * "pref_anglemeasure" setting) is drawn on the face and kept as the content description.
 */
public class RulerView extends View {
    public final double dpmm;
    public final double pixelsPer32nd;
    public final SharedPreferences preferences;
    private final Paint line = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint marker = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float touchX = -1, touchY = -1;

    public RulerView(Context context, double dpmm, double pixelsPer32nd, SharedPreferences preferences) {
        super(context);
        this.dpmm = dpmm;
        this.pixelsPer32nd = pixelsPer32nd;
        this.preferences = preferences;
        setBackgroundColor(0xFFFFF8E1);
        line.setColor(Color.BLACK);
        line.setTextSize((float) (3 * dpmm));
        marker.setColor(Color.RED);
        marker.setStrokeWidth(2);
        marker.setTextSize((float) (4 * dpmm));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        touchX = event.getX();
        touchY = event.getY();
        setContentDescription(reading());
        invalidate();
        return true;
    }

    /** Distance of the marker from the top edge, and its angle round the protractor's centre. */
    private String reading() {
        double radians = Math.atan2(touchX, getHeight() / 2f - touchY);
        String unit = preferences.getString("pref_anglemeasure", "deg");
        String angle;
        if ("rad".equals(unit)) {
            angle = String.format(Locale.US, "%.2f rad", radians);
        } else if ("grad".equals(unit)) {
            angle = String.format(Locale.US, "%.1f gon", radians * 200 / Math.PI);
        } else {
            angle = String.format(Locale.US, "%.1f\u00B0", Math.toDegrees(radians));
        }
        return String.format(Locale.US, "%.1f mm  %.2f in  %s", touchY / dpmm, touchY / (32 * pixelsPer32nd), angle);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth(), height = getHeight();
        for (int mm = 0; mm * dpmm < height; mm++) {
            float y = (float) (mm * dpmm);
            float length = (float) ((mm % 10 == 0 ? 6 : mm % 5 == 0 ? 4.5 : 3) * dpmm);
            canvas.drawLine(0, y, length, y, line);
            if (mm % 10 == 0 && mm > 0) {
                canvas.drawText(String.valueOf(mm / 10), length + 4, y + line.getTextSize() / 2, line);
            }
        }
        for (int n = 0; n * pixelsPer32nd < height; n += 2) {
            float y = (float) (n * pixelsPer32nd);
            float length = (float) ((n % 32 == 0 ? 8 : n % 16 == 0 ? 6 : n % 8 == 0 ? 4.5 : n % 4 == 0 ? 3.5 : 2.5) * 32 * pixelsPer32nd / 25.4);
            canvas.drawLine(width - length, y, width, y, line);
            if (n % 32 == 0 && n > 0) {
                String inch = String.valueOf(n / 32);
                canvas.drawText(inch, width - length - 4 - line.measureText(inch), y + line.getTextSize() / 2, line);
            }
        }
        float centreY = height / 2f;
        float radius = Math.min(width * 0.7f, centreY * 0.9f);
        for (int degree = 0; degree <= 180; degree++) {
            double a = Math.toRadians(degree);
            float length = (float) ((degree % 10 == 0 ? 5 : degree % 5 == 0 ? 3.5 : 2) * dpmm);
            float sin = (float) Math.sin(a), cos = (float) Math.cos(a);
            canvas.drawLine(radius * sin, centreY - radius * cos, (radius - length) * sin, centreY - (radius - length) * cos, line);
            if (degree % 30 == 0) {
                canvas.drawText(String.valueOf(degree), (radius + 2) * sin, centreY - (radius + 2) * cos, line);
            }
        }
        if (touchY >= 0) {
            canvas.drawLine(0, touchY, width, touchY, marker);
            canvas.drawLine(0, centreY, touchX, touchY, marker);
            canvas.drawText(reading(), (float) (10 * dpmm), (float) (10 * dpmm), marker);
        }
    }
}
