/*
 * Handles a click on the car loan calculate control. When the activity's own input check passes,
 * the loan is recalculated; otherwise an error dialog is shown, built from the finance validation
 * title and hint and a go-back button label.
 */
package app.finance.carloan;

import android.view.View;

import app.util.ResultHelper;

import com.belrevia.tools.finance.carloan.CarLoanActivity;
import com.qp966.cocosandroid.R;

public class CarLoanCalculateListener implements View.OnClickListener {

    public final CarLoanActivity activity;

    public CarLoanCalculateListener(CarLoanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Both the check and the recalculation are static helpers on the activity, which take this
        // instance as their argument.
        if (CarLoanActivity.hasValidInputs(activity)) {
            CarLoanActivity.recalculate(activity);
        } else {
            ResultHelper.showErrorDialog(activity, activity.getResources().getString(R.string.validation_finance_title),
                    activity.getResources().getString(R.string.validation_finance_hint),
                    activity.getResources().getString(R.string.common_go_back_text));
        }
    }
}
