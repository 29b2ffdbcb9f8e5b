/*
 * Forwards each click on the start control to NewPedometerActivity.togglePedometer. The listener
 * keeps no state of its own, so the activity decides which step comes next.
 */
package app.health.pedometer;

import android.view.View;

import com.belrevia.tools.health.pedometer.NewPedometerActivity;

public class PedometerToggleListener implements View.OnClickListener {

    public final NewPedometerActivity activity;

    public PedometerToggleListener(NewPedometerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Each click toggles the pedometer: first start, pause, resume.
        NewPedometerActivity.togglePedometer(activity);
    }
}
