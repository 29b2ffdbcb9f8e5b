/*
 * Watches the step-count text and recalculates the derived values after every change, whether it
 * was typed or set in code. The before and during callbacks do nothing, so the work happens only
 * once the new text is in place.
 */
package app.health.pedometer;

import android.text.Editable;
import android.text.TextWatcher;

import com.belrevia.tools.health.pedometer.NewPedometerActivity;

public class PedometerInputWatcher implements TextWatcher {

    public final NewPedometerActivity activity;

    public PedometerInputWatcher(NewPedometerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Each new step count updates the distance, then the speed from that distance.
        NewPedometerActivity.updateDistance(this.activity);
        NewPedometerActivity.updateSpeed(this.activity);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
