package ruler.ui;

import android.content.Context;
import android.os.Handler;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

/**
 * This is a custom view which extends a horizontal scroll view. It can detect
 * different states depending on user input. Whenever the state changes it
 * notifies a listener which can act on the new position.
 * 
 */
public class SnappingScrollView extends HorizontalScrollView {
	
	public static interface OnScrollStateChangedListener {
	}

	/** all different state scroll can be in */
	public static enum ScrollState {
		IDLE, TOUCH_SCROLL, FLING;
	}

	public OnScrollStateChangedListener  listener;
	public Handler                       handler       = new Handler();
	/**
	 * The sentinel stays far from real scroll offsets, so the first check after a release never
	 * looks idle.
	 */
	public int                           lastScrollX   = -9999999;
	public ScrollState                   state         = ScrollState.IDLE;
	/** time before next check of scroll started (fling) gets on */
	public int                           flingDelay    = 50;

	/**
	 * Sharing one runnable instance lets removeCallbacks cancel a pending check.
	 */
	public Runnable                      flingRunnable = new FlingRunnable(
			                                                this);

	public SnappingScrollView(final Context context) {
		super(context);
	}

	public static int getLastScrollX(final SnappingScrollView view) {
		return view.lastScrollX;
	}

	public static ScrollState getState(final SnappingScrollView view) {
		return view.state;
	}

	public static OnScrollStateChangedListener getListener(final SnappingScrollView view) {
		return view.listener;
	}

	public static Handler getHandler(final SnappingScrollView view) {
		return view.handler;
	}

	public static int getFlingDelay(final SnappingScrollView view) {
		return view.flingDelay;
	}

	@Override
	public boolean onTouchEvent(final MotionEvent ev) {
		switch (ev.getAction()) {
		case MotionEvent.ACTION_MOVE:
			this.state = ScrollState.TOUCH_SCROLL;
			if (this.listener != null) {
				((RulerScrollListener) this.listener).onStateChanged(this.state);
			}
			// Touching again cancels any pending fling check, so an old fling cannot report IDLE
			// mid-drag.
			this.handler.removeCallbacks(this.flingRunnable);
			break;

		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			// On release, polling begins; FlingRunnable decides between FLING and IDLE.
			this.handler.post(this.flingRunnable);
			break;

		}
		// The super call still handles the scroll itself; this method only adds state tracking.
		return super.onTouchEvent(ev);
	}

	public void setOnScrollStateChangedListener(final OnScrollStateChangedListener listener) {
		this.listener = listener;
	}

	public static int setLastScrollX(final SnappingScrollView view, final int lastScrollX) {
		view.lastScrollX = lastScrollX;
		return lastScrollX;
	}

	public static ScrollState setState(final SnappingScrollView view, final ScrollState state) {
		view.state = state;
		return state;
	}
}
