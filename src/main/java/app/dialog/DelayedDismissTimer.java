/*
 * Counts down for the given time and then dismisses the dialog held by its owning click listener;
 * ticks do nothing, so only the end of the countdown matters.
 */
package app.dialog;

import android.os.CountDownTimer;

public class DelayedDismissTimer extends CountDownTimer {


    public final DismissDelayClickListener owner;

    public DelayedDismissTimer(DismissDelayClickListener owner,long millisInFuture,long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.owner = owner;

    }


    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        this.owner.dialog.dismiss();
    }
}
