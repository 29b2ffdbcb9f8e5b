package app.calculator.pad;

import android.view.animation.Interpolator;

/**
 * Interpolator for the animation phase
 * after a page scroll.
 */
public final class EaseOutQuintInterpolator implements Interpolator {
    @Override
    public float getInterpolation(float t) {
        // Shifting t into [-1, 0] gives (t-1)^5 + 1. For example, t = 0.5 gives 0.96875, so the
        // motion is fast first and then slows.
        t -= 1.0f;
        return t * t * t * t * t + 1.0f;
    }
}
