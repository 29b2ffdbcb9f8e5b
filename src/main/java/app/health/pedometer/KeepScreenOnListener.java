/*
 * Ties the activity window's keep-screen-on flag to a switch. Checking adds the flag so the
 * display stays on while the window is shown; unchecking clears it and lets the normal screen
 * timeout apply again.
 */
package app.health.pedometer;

import android.view.WindowManager;
import android.widget.CompoundButton;

import com.belrevia.tools.health.pedometer.NewPedometerActivity;

public class KeepScreenOnListener implements CompoundButton.OnCheckedChangeListener {

    public final NewPedometerActivity activity;

    public KeepScreenOnListener(NewPedometerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }


}
