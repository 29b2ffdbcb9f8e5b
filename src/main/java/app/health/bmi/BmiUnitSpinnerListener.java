/*
 * Tracks the height unit spinner and switches height entry between the cm field and the feet and
 * inches fields. Position 0 sets height as metric, shows the cm container and hides the feet and
 * inches container; position 1 does the reverse.
 */
package app.health.bmi;

import android.view.View;
import android.widget.AdapterView;

import com.belrevia.tools.health.bmi.BmiActivity;

public class BmiUnitSpinnerListener implements AdapterView.OnItemSelectedListener {

    public final BmiActivity activity;

    public BmiUnitSpinnerListener(BmiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        // The first call is only counted and ignored, because the spinner fires it on setup. For
        // example, count 1 skips, while count 2 and later apply the chosen position.
        activity.heightUnitSelections++;
        //avoid method triggering on initialization
        if (activity.heightUnitSelections > 1) {
            // Any position other than 0 or 1 changes nothing, not even focus.
            switch (position) {
                case 0:
                    activity.isHeightMetric = true;
                    activity.heightCmContainer.setVisibility(View.VISIBLE);
                    activity.heightFeetInchesContainer.setVisibility(View.GONE);
                    //request focus
                    activity.heightCmInput.setFocusableInTouchMode(true);
                    activity.heightCmInput.requestFocus();
                    break;
                case 1:
                    activity.isHeightMetric = false;
                    activity.heightFeetInchesContainer.setVisibility(View.VISIBLE);
                    activity.heightCmContainer.setVisibility(View.GONE);
                    //request focus
                    activity.heightInchesInput.setFocusableInTouchMode(true);
                    // The inches field takes focus first and the feet field right after, so focus
                    // ends on the feet field.
                    activity.heightInchesInput.requestFocus();
                    activity.heightFeetInput.setFocusableInTouchMode(true);
                    activity.heightFeetInput.requestFocus();
                    break;
            }
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }
}
