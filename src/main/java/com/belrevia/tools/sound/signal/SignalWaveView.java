/*
 * Rebuilds a path of innerWidth + 1 points on each draw and strokes it over the frame drawn by the
 * superclass. The points sample a sine whose cycle count grows with the logarithm of the
 * frequency.
 */
package com.belrevia.tools.sound.signal;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import app.signal.SignalView;

/**
 * Draws the generator's sine inside the SignalView frame: one cycle at 20 Hz and one more for each
 * doubling of the frequency.
 */
public class SignalWaveView extends SignalView {
    public double frequency = 440;
    public final Path path = new Path();

    public SignalWaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The count is 1 + log2(f / 20): 20 Hz gives 1 cycle, 440 Hz about 5.46 and 20000 Hz about
        // 10.97.
        double cycles = 1 + Math.log(frequency / 20) / Math.log(2);
        path.reset();
        for (int x = 0; x <= innerWidth; x++) {
            // An amplitude of 0.8 of half the height keeps the curve between about a tenth and
            // nine tenths of the area.
            float y = (float) (innerHeight / 2 * (1 - 0.8 * Math.sin(2 * Math.PI * cycles * x / innerWidth)));
            if (x == 0) {
                path.moveTo(x, y);
            } else {
                path.lineTo(x, y);
            }
        }
        paint.setColor(Color.rgb(0, 150, 136));
        canvas.drawPath(path, paint);
    }
}
