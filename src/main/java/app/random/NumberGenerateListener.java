/*
 * Handles the random-number Generate button. When both bounds have text, it parses them into the
 * fragment's minValue and maxValue and shows the value from RandomNumberFragment.generateNumber;
 * otherwise it shows the max_min_empty message. A new Random is made on each click.
 */
package app.random;

import android.view.View;
import android.widget.Toast;

import app.util.ResultHelper;

import com.qp966.cocosandroid.R;

import java.util.Random;

public class NumberGenerateListener implements View.OnClickListener {
    public final RandomNumberFragment fragment ;

    public NumberGenerateListener(RandomNumberFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {

        // Any exception thrown in this body makes the result read "0 ".
        try {
            Random tempRandom = new Random();

            if ( ResultHelper.isEditTextEmpty(fragment.maxInput)
                    || ResultHelper.isEditTextEmpty(fragment.minInput))
                Toast.makeText(fragment.getActivity(), fragment.getResources().getString(R.string.max_min_empty)
                        , Toast.LENGTH_SHORT).show();
            else {
                // parseIntSafe reads unparsable text as 0, so it does not reach the catch.
                fragment.minValue = ResultHelper.parseIntSafe(fragment.minInput);
                fragment.maxValue = ResultHelper.parseIntSafe(fragment.maxInput);
                fragment.resultView.setText(RandomNumberFragment.generateNumber(fragment, fragment.minValue, fragment.maxValue, tempRandom));
            }
        } catch (Exception e) {fragment.resultView.setText("0 ") ;}

    }
}
