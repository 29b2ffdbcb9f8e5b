/*
 * Renders a bubble level from an orientation and three angles. setOrientation stores them and
 * calls invalidate, so onDraw redraws with the new values. onDraw draws a round vial for LANDING
 * and a bar for every other orientation, taking balance for TOP and BOTTOM and pitch for the rest.
 * travel turns each angle into a bubble offset that is clamped to the vial's edge.
 */
package com.belrevia.tools.essential.bubble.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import common.tools.app.essential.bubble.sensor.Orientation;

/**
 * Draws the level: a round vial when the device lies flat, a straight tube when it stands on an
 * edge, with the bubble moved by the angles (full travel at 10 degrees) and the angles as text.
 */
public class LevelView extends View {

    private static final float MAX_ANGLE = 10f;

    public Orientation orientation = Orientation.LANDING;
    public float pitch, roll, balance;
    private final Paint vialPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint bubblePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LevelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        vialPaint.setColor(Color.rgb(205, 220, 57));
        bubblePaint.setColor(Color.WHITE);
        textPaint.setColor(Color.DKGRAY);
        textPaint.setTextAlign(Paint.Align.CENTER);
        // Converts 18 sp to pixels with scaledDensity, so the label follows the user's font-size
        // setting.
        textPaint.setTextSize(18 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setOrientation(Orientation orientation, float pitch, float roll, float balance) {
        this.orientation = orientation;
        this.pitch = pitch;
        this.roll = roll;
        this.balance = balance;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        // The vial takes 80% of the smaller half-dimension and the bubble a fifth of that, and the
        // bubble centre moves at most radius - bubble so it stays inside. For example, a 500×400
        // view gives radius 160, bubble 32 and travel up to 128.
        float radius = Math.min(cx, cy) * 0.8f, bubble = radius / 5f;
        String text;
        if (orientation == Orientation.LANDING) {
            canvas.drawCircle(cx, cy, radius, vialPaint);
            canvas.drawCircle(cx + travel(roll, radius - bubble), cy + travel(pitch, radius - bubble), bubble, bubblePaint);
            text = String.format("%.1f° / %.1f°", roll, pitch);
        } else {
            // On an edge only one angle matters: balance when standing on TOP or BOTTOM, pitch for
            // any other edge.
            float angle = (orientation == Orientation.TOP || orientation == Orientation.BOTTOM) ? balance : pitch;
            canvas.drawRect(cx - radius, cy - bubble * 1.5f, cx + radius, cy + bubble * 1.5f, vialPaint);
            canvas.drawCircle(cx + travel(angle, radius - bubble), cy, bubble, bubblePaint);
            text = String.format("%.1f°", angle);
        }
        // Puts the baseline one text height above the bottom edge so descenders are not clipped.
        canvas.drawText(text, cx, getHeight() - textPaint.getTextSize(), textPaint);
    }

    private static float travel(float angle, float range) {
        // Worked values with range 128: angle 5 gives 0.5 × 128 = 64, and angle -25 clamps to -1,
        // giving -128.
        return Math.max(-1f, Math.min(1f, angle / MAX_ANGLE)) * range;
    }
}
