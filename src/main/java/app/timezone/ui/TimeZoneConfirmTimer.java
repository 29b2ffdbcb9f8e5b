package app.timezone.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.CountDownTimer;

import com.belrevia.tools.time.timezone.TimeZoneSelectActivity;

/**
 * When the short delay ends, hides the keyboard and returns the chosen zone code to the caller.
 */
public class TimeZoneConfirmTimer extends CountDownTimer {
    public final TimeZoneConfirmClickListener owner;

    public TimeZoneConfirmTimer(TimeZoneConfirmClickListener owner, long millisInFuture, long interval) {
        super(millisInFuture, interval);
        this.owner = owner;
    }

    @Override
    public void onFinish() {
        TimeZoneSelectActivity activity = owner.host.activity;

        // Both branches return the same zone code; only the "from_flag" value sent back differs.
        if (activity.fromFlag) {
            activity.hideKeyboard();

            Intent intent = new Intent();
            intent.putExtra("from_flag", true);
            intent.putExtra("time_zone_id", owner.entry.code);
            // Minus one is the value of Activity.RESULT_OK.
            owner.host.activity.setResult(Activity.RESULT_OK, intent);
            owner.host.activity.finish();
            return;
        }

        activity.hideKeyboard();

        Intent intent = new Intent();
        intent.putExtra("from_flag", false);
        intent.putExtra("time_zone_id", owner.entry.code);
        owner.host.activity.setResult(Activity.RESULT_OK, intent);
        owner.host.activity.finish();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Do nothing
    }
}
