/*
 * The tick runnable drives the beat. It fires the beat callback, flips the light and reposts
 * itself on the main-thread handler with a delay computed from the current bpm. setRunning is the
 * one switch for that loop, and attach and detach turn it on and off. A touch either drags the
 * tempo through setBpm's clamp and change callback, or toggles running.
 */
package com.belrevia.tools.sound.metronome;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * The metronome's tempo bar and beat light. Dragging sets the tempo from the touch's x position, a
 * tap stops or restarts the beats. While the view is attached it runs the beat runnable once per
 * beat, every 60000 / bpm milliseconds.
 */
public class MetronomeView extends View {
    public static final float MIN_BPM = 40, MAX_BPM = 240;

    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Runnable beatRunnable, bpmChangedRunnable;
    /**
     * Initialised from getDefaultBpm, so it is 120 unless a subclass overrides that method.
     */
    public float bpm = getDefaultBpm();
    public boolean running, lit, dragging;
    public float downX;

    public final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (beatRunnable != null) {
                beatRunnable.run();
            }
            lit = !lit;
            invalidate();
            // The delay is read on every beat, so a tempo change applies from the next beat: 120
            // bpm gives 500 ms and 40 bpm gives 1500 ms. The light flips each beat, so it is lit
            // on alternate beats.
            handler.postDelayed(this, (long) (60000 / bpm));
        }
    };

    public MetronomeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBeatRunnable(Runnable beatRunnable) {
        this.beatRunnable = beatRunnable;
    }

    public void setBpmChangedRunnable(Runnable bpmChangedRunnable) {
        this.bpmChangedRunnable = bpmChangedRunnable;
    }

    public float getDefaultBpm() {
        return 120;
    }

    public float getBpm() {
        return bpm;
    }

    public void setBpm(float bpm) {
        // Clamped to 40–240. The change callback runs even when clamping leaves the value as it
        // was.
        this.bpm = Math.max(MIN_BPM, Math.min(MAX_BPM, bpm));
        if (bpmChangedRunnable != null) {
            bpmChangedRunnable.run();
        }
        invalidate();
    }

    public void setRunning(boolean running) {
        this.running = running;
        // Removing first leaves at most one pending tick, so repeated setRunning(true) calls do
        // not speed up the beat. The post then plays the first beat at once.
        handler.removeCallbacks(tick);
        if (running) {
            handler.post(tick);
        }
        invalidate();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        setRunning(true);
    }

    @Override
    public void onDetachedFromWindow() {
        setRunning(false);
        super.onDetachedFromWindow();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                // Once horizontal travel passes the touch slop, the gesture stays a drag until the
                // next down.
                dragging |= Math.abs(event.getX() - downX) > ViewConfiguration.get(getContext()).getScaledTouchSlop();
                if (dragging) {
                    // Tempo follows the absolute x position, not the travel: x 0 gives 40, the
                    // right edge 240 and the middle 140. Math.max guards against a zero width.
                    setBpm(MIN_BPM + (MAX_BPM - MIN_BPM) * event.getX() / Math.max(1, getWidth()));
                }
                return true;
            case MotionEvent.ACTION_UP:
                // A touch that never became a drag counts as a tap.
                if (!dragging) {
                    setRunning(!running);
                }
                return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void onDraw(Canvas canvas) {
        float w = getWidth(), h = getHeight(), bar = h / 4;
        paint.setColor(Color.LTGRAY);
        canvas.drawRect(0, h - bar, w, h, paint);
        paint.setColor(Color.rgb(198, 40, 40));
        // The bar fill is the tempo's share of the range, so 140 bpm fills half the width.
        canvas.drawRect(0, h - bar, w * (bpm - MIN_BPM) / (MAX_BPM - MIN_BPM), h, paint);
        paint.setColor(!running ? Color.GRAY : lit ? Color.rgb(255, 193, 7) : Color.DKGRAY);
        // The light is centred above the bar, with a radius of one third of the smaller side of
        // that area.
        canvas.drawCircle(w / 2, (h - bar) / 2, Math.min(w, h - bar) / 3, paint);
    }
}
