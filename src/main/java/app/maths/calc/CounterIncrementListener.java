/*
 * Increments the on-screen counter after re-reading the displayed text into count; text that fails
 * to parse counts as 0 and becomes 1.
 */
package app.maths.calc;

import android.view.View;

import com.belrevia.tools.maths.CounterActivity;

public class CounterIncrementListener implements View.OnClickListener {

    public final CounterActivity activity;

    public CounterIncrementListener(CounterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        try {
            activity.count = Integer.parseInt(activity.counterView.getText().toString());
        } catch (Exception e) {
            activity.count = 0;
        }

        // At Integer.MAX_VALUE the increment wraps around to Integer.MIN_VALUE.
        activity.count++;

        activity.counterView.setText(new StringBuilder("").append(activity.count).toString());
    }
}
