/*
 * Enables the back and forward buttons according to whether any stored step frequency lies below
 * or above the generator's current frequency.
 */
package app.signal;

import android.view.View;

import com.belrevia.tools.sound.signal.SignalGeneratorActivity;
import com.qp966.cocosandroid.R;


public class UpdateButtonsTask implements Runnable {
    public final SignalGeneratorActivity activity;

    public UpdateButtonsTask(SignalGeneratorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        View backButton = activity.findViewById(R.id.back);
        View forwardButton = activity.findViewById(R.id.forward);

        // Both buttons start disabled, so with no steps, or with every step equal to the current
        // frequency, neither is enabled.
        backButton.setEnabled(false);
        forwardButton.setEnabled(false);

        if (SignalGeneratorActivity.getSteps(activity) != null) {
            // Example: with steps 100, 440 and 1000 at frequency 440 both buttons are enabled. At
            // frequency 100 only forward is enabled.
            for (double value : SignalGeneratorActivity.getSteps(activity)) {
                if (value < SignalGeneratorActivity.getGenerator(activity).frequency) {
                    backButton.setEnabled(true);
                }

                if (value > SignalGeneratorActivity.getGenerator(activity).frequency) {
                    forwardButton.setEnabled(true);
                }
            }
        }
    }
}
