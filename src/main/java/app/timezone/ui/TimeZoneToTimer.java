/*
 * Countdown that, when it finishes, opens TimeZoneSelectActivity to choose the to zone. It copies
 * the activity's extra bundle into the intent, sets is_from_flag to false and starts the activity
 * for a result with request code 2.
 */
package app.timezone.ui;

import android.content.Intent;
import android.os.CountDownTimer;

import com.belrevia.tools.time.timezone.TimeZoneActivity;
import com.belrevia.tools.time.timezone.TimeZoneSelectActivity;

public class TimeZoneToTimer extends CountDownTimer {
    public final TimeZoneActivity activity;

    public TimeZoneToTimer(TimeZoneActivity activity, long millisInFuture, long interval) {
        super(millisInFuture, interval);
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        Intent intent = new Intent();
        intent.setClass(activity, TimeZoneSelectActivity.class);
        intent.putExtras(activity.extraBundle);
        // This is added after the bundle is copied, so it overrides any is_from_flag value that
        // the bundle already holds.
        intent.putExtra("is_from_flag", false);
        // Request code 2 separates this result from the from-zone request, which uses 1 in
        // TimeZoneFromTimer.
        activity.startActivityForResult(intent, 2);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Do nothing
    }
}
