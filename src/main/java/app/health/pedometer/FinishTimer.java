/*
 * A countdown that ends a measurement. When time runs out it stops the sensor updates, dismisses
 * the dialog held by its MeasureStartListener and finishes the pedometer activity, in that order.
 */
package app.health.pedometer;

import android.os.CountDownTimer;

import com.belrevia.tools.health.pedometer.NewPedometerActivity;

public class FinishTimer extends CountDownTimer {

    public final MeasureStartListener parent;

    public FinishTimer(MeasureStartListener parent, long millisInFuture,
                       long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.parent = parent;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        NewPedometerActivity.stopSensorUpdates(parent.activity);
        parent.dialog.dismiss();
        parent.activity.finish();
    }
}
