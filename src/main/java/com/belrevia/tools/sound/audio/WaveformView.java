/*
 * Redraws after each setSamples or setSelection call. For every pixel column, onDraw finds the
 * largest absolute sample among the samples mapped to that column and draws a vertical line of
 * that height about the middle.
 */
package com.belrevia.tools.sound.audio;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws a recording as one peak line per pixel column, with the part between the markers in a
 * brighter colour.
 */
public class WaveformView extends View {
    public final Paint paint = new Paint();
    public short[] samples = new short[0];
    public int selectionStart, selectionEnd;

    public WaveformView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSamples(short[] samples) {
        this.samples = samples;
        invalidate();
    }

    public void setSelection(int start, int end) {
        selectionStart = start;
        selectionEnd = end;
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        int w = getWidth();
        float mid = getHeight() / 2f;
        canvas.drawColor(Color.rgb(33, 33, 33));
        if (samples.length == 0 || w == 0) {
            return;
        }
        for (int x = 0; x < w; x++) {
            // Column x covers samples from n*x/w up to n*(x+1)/w, always at least one. The long
            // arithmetic keeps n*x from overflowing. With 16000 samples over 800 pixels, each
            // column spans 20 samples.
            int from = (int) ((long) samples.length * x / w), to = Math.max(from + 1, (int) ((long) samples.length * (x + 1) / w));
            int peak = 0;
            for (int i = from; i < to && i < samples.length; i++) {
                peak = Math.max(peak, Math.abs(samples[i]));
            }
            // A full-scale sample reaches the top and bottom. The +1 below keeps silent columns
            // visible as a one-pixel line.
            float h = mid * peak / 32768f;
            // A column counts as selected when its first sample lies in the half-open selection
            // range.
            paint.setColor(from >= selectionStart && from < selectionEnd ? Color.rgb(129, 212, 250) : Color.GRAY);
            canvas.drawLine(x, mid - h, x, mid + h + 1, paint);
        }
    }
}
