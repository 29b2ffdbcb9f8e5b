/*
 * Gesture callbacks for a RippleView. A long press animates the ripple at the event and sends a
 * click event flagged true, while single taps only return true to mark them handled.
 */
package ripple;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.androidapps.apptools.views.rippleview.RippleView;

public class RippleGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final RippleView rippleView;

    public RippleGestureListener(RippleView view) {
        this.rippleView = view;
    }

    @Override
    public void onLongPress(MotionEvent event) {
        super.onLongPress(event);
        rippleView.animateRipple(event);
        RippleView.sendClickEvent(this.rippleView, true);
    }

    @Override
    public boolean onSingleTapUp(MotionEvent event) {
        return true;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent event) {
        return true;
    }
}
