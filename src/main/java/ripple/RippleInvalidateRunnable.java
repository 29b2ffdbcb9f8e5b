/*
 * Runnable that invalidates its RippleView so that the view is redrawn whenever it runs.
 */
package ripple;

import com.androidapps.apptools.views.rippleview.RippleView;

public class RippleInvalidateRunnable implements Runnable {

    public final RippleView view;

    public RippleInvalidateRunnable(RippleView view) {
        this.view = view;
    }

    @Override
    public void run() {
        view.invalidate();
    }
}
