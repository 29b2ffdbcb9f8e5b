/*
 * On click, checks the activity's maleRadio and unchecks femaleRadio, so that of this pair only
 * maleRadio is left checked.
 */
package app.health.bmi;

import android.view.View;

import com.belrevia.tools.health.bmi.BmiActivity;

public class BmiMetricSelectListener implements View.OnClickListener {

    public final BmiActivity activity;

    public BmiMetricSelectListener(BmiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.maleRadio.setChecked(true);
        activity.femaleRadio.setChecked(false);
    }
}
