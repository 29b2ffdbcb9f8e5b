/*
 * Tracks the weight unit spinner. Position 0 marks weight as metric and position 1 as non-metric,
 * and then focus moves to the weight input.
 */
package app.health.bmi;

import android.view.View;
import android.widget.AdapterView;

import com.belrevia.tools.health.bmi.BmiActivity;

public class BmiSecondarySpinnerListener implements AdapterView.OnItemSelectedListener {

    public final BmiActivity activity;

    public BmiSecondarySpinnerListener(BmiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        // The counter rises on every call, including the one the spinner fires when it is first
        // laid out. The choice is applied only from the second call on: count 1 is skipped, and
        // count 2 or more applies it.
        activity.weightUnitSelections++;
        //avoid triggering initialization events
        if (activity.weightUnitSelections > 1) {
            // Positions other than 0 and 1 leave the flag unchanged but still move focus.
            switch (position) {
                case 0:
                    activity.isWeightMetric = true;
                    break;
                case 1:
                    activity.isWeightMetric = false;
                    break;
            }
            //request focus
            activity.weightInput.setFocusableInTouchMode(true);
            activity.weightInput.requestFocus();
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }
}
