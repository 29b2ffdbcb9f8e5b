/*
 * Countdown that, when it finishes, opens TimeZoneSelectActivity to choose the from zone. It
 * copies the activity's extra bundle into the intent, marks the request as the from side and
 * starts the activity for a result with request code 1.
 */
package app.timezone.ui;

import android.content.Intent;
import android.os.CountDownTimer;

import com.belrevia.tools.time.timezone.TimeZoneActivity;
import com.belrevia.tools.time.timezone.TimeZoneSelectActivity;

public class TimeZoneFromTimer extends CountDownTimer {
    public final TimeZoneActivity activity;

    public TimeZoneFromTimer(TimeZoneActivity activity, long millisInFuture, long interval) {
        super(millisInFuture, interval);
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        Intent intent = new Intent();
        intent.setClass(activity, TimeZoneSelectActivity.class);
        intent.putExtras(activity.extraBundle);
        // This is set after putExtras, so it replaces any is_from_flag value that the copied
        // bundle already carries.
        intent.putExtra("is_from_flag", true);
        // Request code 1 differs from the 2 used in TimeZoneToTimer, so the two returned results
        // can be told apart.
        activity.startActivityForResult(intent, 1);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Do nothing
    }
}
