/*
 * Reacts to the lock switch. Checking it locks the pedometer controls through NewPedometerActivity
 * and shows a long snackbar; unchecking it unlocks them without any message.
 */
package app.health.pedometer;

import android.widget.CompoundButton;

import com.belrevia.tools.health.pedometer.NewPedometerActivity;
import com.google.android.material.snackbar.Snackbar;
import com.qp966.cocosandroid.R;

public class ControlsLockListener implements CompoundButton.OnCheckedChangeListener {

    public final NewPedometerActivity activity;

    public ControlsLockListener(NewPedometerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if(isChecked) {
            NewPedometerActivity.setControlsLocked(activity, true);
            // The snackbar is anchored on the switch view, so that view must be present in the
            // activity's current layout.
            Snackbar.make(activity.findViewById(R.id.switch_lock),
                    activity.getResources().getString(R.string.controls_locked_text), Snackbar.LENGTH_LONG).show();
        }
        else {NewPedometerActivity.setControlsLocked(activity, false);}
    }
}
