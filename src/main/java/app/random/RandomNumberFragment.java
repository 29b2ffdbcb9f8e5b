/*
 * Hosts the random-number page: it inflates form_random_number, finds its views through the
 * activity and attaches the generate and reset listeners, which keep their state in this
 * fragment's public fields. The static generateNumber is what the generate listener calls, and it
 * defers to randomInRange on the given fragment.
 */
package app.random;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.qp966.cocosandroid.R;

import java.util.Random;

public class RandomNumberFragment extends androidx.fragment.app.Fragment {
    public EditText minInput;
    public EditText maxInput;
    public Button generateButton;
    public Button resetButton;
    public TextView resultView;
    public int minValue;
    public int maxValue;


    public RandomNumberFragment() {
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.form_random_number, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        minInput = getActivity().findViewById(R.id.et_number1);
        maxInput = getActivity().findViewById(R.id.et_number2);
        generateButton = getActivity().findViewById(R.id.bt_generate_number);
        resetButton = getActivity().findViewById(R.id.bt_reset_number);
        resultView = getActivity().findViewById(R.id.tv_number_result);

        generateButton.setOnClickListener(new NumberGenerateListener(this));
        resetButton.setOnClickListener(new NumberResetListener(this));

    }

    public static String generateNumber(RandomNumberFragment fragment, int minValue, int maxValue, Random randomThread) {
        return fragment.randomInRange(minValue, maxValue, randomThread);
    }
    public final String randomInRange(int min, int max, Random r1) {

        // Inverted bounds show the max_min_validation toast and return an empty string instead of
        // a number.
        if (min > max) {
            String errorText = getResources().getString(R.string.max_min_validation);
            Toast.makeText(getActivity(), errorText, Toast.LENGTH_SHORT).show();
            return "";
        }
        // The span is computed in long so that Integer.MIN_VALUE to Integer.MAX_VALUE gives 2^32
        // without int overflow. When min equals max, the span is 1 and the result is always min.
        long range = (long) max - (long) min + 1;
        // nextDouble lies in [0, 1), so truncation gives 0 to range − 1, and the result falls in
        // min..max. Example: min 5, max 7, range 3 and a draw of 0.9 give 2.7, which truncates to
        // 2, so the result is 7.
        long fraction = (long) (range * r1.nextDouble());

        return String.valueOf((int) (fraction + min));

    }

}
