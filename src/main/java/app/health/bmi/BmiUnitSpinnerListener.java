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
        // The counter grows on every callback, including the first one fired when the spinner is
        // set up.
        activity.heightUnitSelections++;
        //avoid method triggering on initialization
        if (activity.heightUnitSelections > 1) {
            // Position 0 means centimetres and 1 means feet and inches; any other position changes
            // nothing.
            switch (position) {
                case 0:
                    activity.heightInCm = true;
                    activity.cmLayout.setVisibility(View.VISIBLE);
                    activity.feetInchLayout.setVisibility(View.GONE);
                    //request focus
                    activity.cmInput.setFocusableInTouchMode(true);
                    activity.cmInput.requestFocus();
                    break;
                case 1:
                    activity.heightInCm = false;
                    activity.feetInchLayout.setVisibility(View.VISIBLE);
                    activity.cmLayout.setVisibility(View.GONE);
                    //request focus
                    activity.inchInput.setFocusableInTouchMode(true);
                    activity.inchInput.requestFocus();
                    activity.feetInput.setFocusableInTouchMode(true);
                    // Focus goes to the feet field last, so it ends up there; the inch field only
                    // becomes focusable.
                    activity.feetInput.requestFocus();
                    break;
            }
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }
}
