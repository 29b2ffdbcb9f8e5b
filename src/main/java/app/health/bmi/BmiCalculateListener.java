/*
 * On click, runs the BMI activity's input validation and shows the BMI result only when it passes;
 * nothing else happens here on failure.
 */
package app.health.bmi;

import android.view.View;

import com.belrevia.tools.health.bmi.BmiActivity;

public class BmiCalculateListener implements View.OnClickListener {

    public final BmiActivity activity;

    public BmiCalculateListener(BmiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (BmiActivity.validateInputs(activity)) {
            BmiActivity.showBmiResult(activity);
        }
    }
}
