/*
 * On click, computes the number of permutations of r items from n as n! / (n − r)! using the
 * activity's factorial, and shows the result in a dialog. Input rejected by
 * PermutationActivity.hasValidInput, and any exception during parsing or computing, both bring up
 * the same validation dialog.
 */
package app.maths.calc;

import android.view.View;

import app.util.ResultHelper;

import com.belrevia.tools.maths.PermutationActivity;
import com.qp966.cocosandroid.R;

public class PermutationClickListener implements View.OnClickListener {

    public final PermutationActivity activity;

    public PermutationClickListener(PermutationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        if (PermutationActivity.hasValidInput(activity)) {

            try {

                double s1 = ResultHelper.parseDoubleFromEditText(activity.editN);
                double s2 = ResultHelper.parseDoubleFromEditText(activity.editR);

                double top = activity.factorial(s1);
                // For n = 5 and r = 2 this gives 120 / 3! = 120 / 6, so the dialog reads
                // Permutation: 20.0.
                double bottom = activity.factorial(s1 - s2);

                double set =  top/bottom;

                ResultHelper.showErrorDialog(activity, activity.getResources().getString(R.string.result_text), "Permutation: " + set,
                        activity.getResources().getString(R.string.common_go_back_text));
            }
            catch (Exception e) {
                // Prints the stack trace, then shows the same message as for rejected input, so
                // the two failures cannot be told apart on screen.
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
