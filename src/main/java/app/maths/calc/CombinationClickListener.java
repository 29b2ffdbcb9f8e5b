/*
 * On click, computes the number of combinations of r items from n as n! / ((n − r)! · r!) using
 * the activity's factorial, and shows the result in a dialog. Input rejected by
 * CombinationActivity.hasValidInput, and any exception during parsing or computing, both bring up
 * the same validation dialog.
 */
package app.maths.calc;

import android.view.View;

import app.util.ResultHelper;

import com.belrevia.tools.maths.CombinationActivity;
import com.qp966.cocosandroid.R;

public class CombinationClickListener implements View.OnClickListener {

    public final CombinationActivity activity;

    public CombinationClickListener(CombinationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        if (CombinationActivity.hasValidInput(activity)) {

            try {

                double s1 = ResultHelper.parseDoubleFromEditText(activity.editN);
                double s2 = ResultHelper.parseDoubleFromEditText(activity.editR);

                // For n = 5 and r = 2, bottom is 3! · 2! = 12 and top is 5! = 120, so the dialog
                // reads Combination: 10.0, because the value is a double.
                double bottom = activity.factorial(s1 - s2) * activity.factorial(s2);
                double top = activity.factorial(s1);

                double set =  top/bottom;

                ResultHelper.showErrorDialog(activity, activity.getResources().getString(R.string.result_text), "Combination: " + set,
                        activity.getResources().getString(R.string.common_go_back_text));
            }
            catch (Exception e) {
                // Prints the stack trace, then shows the same message as for rejected input, so
                // the two cases look alike on screen.
                e.printStackTrace();
                ResultHelper.showErrorDialog(activity,
                        activity.getResources().getString(R.string.validation_finance_title),
                        activity.getResources().getString(R.string.validation_finance_hint),
                        activity.getResources().getString(R.string.common_go_back_text));
            }

        }
        else {

            ResultHelper.showErrorDialog(activity,
                    activity.getResources().getString(R.string.validation_finance_title),
                    activity.getResources().getString(R.string.validation_finance_hint),
                    activity.getResources().getString(R.string.common_go_back_text));
        }

    }
}
