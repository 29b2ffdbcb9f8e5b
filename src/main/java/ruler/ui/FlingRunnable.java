/*
 * Polls a SnappingScrollView after a touch ends to find when scrolling stops. Each run compares
 * scrollX with the position saved by the previous run: a match sets IDLE, otherwise FLING, and the
 * listener hears either state. While moving, the run saves the position and reposts itself after
 * the view's fling delay.
 */
package ruler.ui;

import android.util.Log;

public class FlingRunnable implements Runnable {

	public final SnappingScrollView scrollView;

	public FlingRunnable(final SnappingScrollView scrollView) {
		this.scrollView = scrollView;
	}

	@Override
	public void run() {
		if (this.scrollView.getScrollX() == SnappingScrollView
				.getLastScrollX(this.scrollView)) {
			SnappingScrollView.setState(this.scrollView,
					SnappingScrollView.ScrollState.IDLE);
			// tell scroll gallery to snap to correct position
			if (SnappingScrollView
					.getListener(this.scrollView) != null) {
				((RulerScrollListener) SnappingScrollView
						.getListener(this.scrollView))
						.onStateChanged(
								SnappingScrollView
										.getState(this.scrollView));
			}
			Log.i(FlingRunnable.class.getName(), "scrollX = " + this.scrollView.getScrollX());
			// Drops any queued copy of this runnable, so polling ends here.
			SnappingScrollView.getHandler(this.scrollView)
					.removeCallbacks(this);
		} else {
			SnappingScrollView.setState(this.scrollView,
					SnappingScrollView.ScrollState.FLING);
			if (SnappingScrollView
					.getListener(this.scrollView) != null) {
				((RulerScrollListener) SnappingScrollView
						.getListener(this.scrollView))
						.onStateChanged(
								SnappingScrollView
										.getState(this.scrollView));
			}
			// The next run compares against this position.
			SnappingScrollView.setLastScrollX(this.scrollView,
					this.scrollView.getScrollX());
			SnappingScrollView.getHandler(this.scrollView)
					.postDelayed(
							this,
							SnappingScrollView
									.getFlingDelay(this.scrollView));
		}
	}
}
