/*
 * On click, checks the activity's femaleRadio and unchecks maleRadio, so that of this pair only
 * femaleRadio is left checked.
 */
package app.health.bmi;

import android.view.View;

import com.belrevia.tools.health.bmi.BmiActivity;

public class BmiImperialSelectListener implements View.OnClickListener {

    public final BmiActivity activity;

    public BmiImperialSelectListener(BmiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.femaleRadio.setChecked(true);
        activity.maleRadio.setChecked(false);
    }
}
