/*
 * Runnable that advances the stopwatch while it runs. Each pass adds the real time since the last
 * tick to the activity's total, redraws the time view and reposts itself on the activity's handler
 * 100 ms later.
 */
package app.stopwatch.util;

import android.os.SystemClock;

import com.belrevia.tools.time.stopwatch.StopWatchActivity;

public class StopWatchTicker implements Runnable {
    public final StopWatchActivity activity;

    public StopWatchTicker(StopWatchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // When the stopwatch is not running, the runnable does not repost itself, which ends the
        // loop.
        if (StopWatchActivity.isRunning(activity)) {
            long nowMs = SystemClock.elapsedRealtime();
            // elapsedRealtime is unaffected by wall-clock changes. If a post runs late, the delta
            // is, for example, 103 ms rather than 100.
            long delta = nowMs - StopWatchActivity.getLastTick(activity);
            StopWatchActivity.setTotalTime(activity, StopWatchActivity.getTotalTime(activity) + delta);
            StopWatchActivity.refreshTimeView(activity);
            // Saving nowMs means the next delta starts from this pass, so no time is counted
            // twice.
            StopWatchActivity.setLastTick(activity, nowMs);
            StopWatchActivity.getHandler(activity).postDelayed(this, 100L);
        }
    }
}
