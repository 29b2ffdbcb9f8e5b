/*
 * On click, starts a 300 ms FinishTimer that ticks every 150 ms; the timer later reads this
 * listener's public dialog and activity fields to close both.
 */
package app.health.pedometer;

import android.app.Dialog;
import android.view.View;

import com.belrevia.tools.health.pedometer.NewPedometerActivity;

public class MeasureStartListener implements View.OnClickListener {

    public final Dialog dialog;
    public final NewPedometerActivity activity;

    public MeasureStartListener(NewPedometerActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        new FinishTimer(this, 300, 150).start();
    }

}
