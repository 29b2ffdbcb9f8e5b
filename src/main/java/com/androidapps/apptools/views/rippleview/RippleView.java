/*
 * A RelativeLayout that, when its gesture detector reports a handled touch, starts a ripple at the
 * touch point and fires a normal click. Each draw paints the ripple circle, grows the radius by a
 * tenth of the larger side and reposts a redraw through RippleInvalidateRunnable after 10 ms,
 * until the radius passes that side.
 */
package com.androidapps.apptools.views.rippleview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import ripple.RippleGestureListener;
import ripple.RippleInvalidateRunnable;

/**
 * A clickable container that draws a ripple growing from the touch point, then sends the click.
 */
public class RippleView extends RelativeLayout {

    private final GestureDetector gestureDetector;
    private final Paint ripplePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float rippleX, rippleY, rippleRadius;
    private boolean animating;

    public RippleView(Context context) {
        this(context, null);
    }

    public RippleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Without clearing this flag a layout skips its own draw, so the overridden draw below and
        // the ripple would never run.
        setWillNotDraw(false);
        setClickable(true);
        // ARGB white with alpha 0x40 out of 0xFF, a faint overlay over the children.
        ripplePaint.setColor(0x40FFFFFF);
        gestureDetector = new GestureDetector(context, new RippleGestureListener(this));
    }

    public void animateRipple(MotionEvent event) {
        rippleX = event.getX();
        rippleY = event.getY();
        rippleRadius = 0;
        animating = true;
        invalidate();
    }

    public static void sendClickEvent(RippleView view, boolean longClick) {
        if (longClick) {
            view.performLongClick();
        } else {
            view.performClick();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only events the detector reports as handled start a ripple and a click; a disabled view
        // shows no ripple but still consumes the touch.
        if (isEnabled() && gestureDetector.onTouchEvent(event)) {
            animateRipple(event);
            sendClickEvent(this, false);
        }
        // Returning true for every event keeps the rest of the gesture coming to this view.
        return true;
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        if (animating) {
            float maxRadius = Math.max(getWidth(), getHeight());
            canvas.drawCircle(rippleX, rippleY, rippleRadius, ripplePaint);
            // For a 200 x 100 view the step is 20, so circles are drawn at radii 0, 20, up to 200,
            // eleven frames, and the animation stops once the radius reaches 220.
            rippleRadius += maxRadius / 10f;
            animating = rippleRadius <= maxRadius;
            if (animating) {
                postDelayed(new RippleInvalidateRunnable(this), 10);
            }
        }
    }
}
