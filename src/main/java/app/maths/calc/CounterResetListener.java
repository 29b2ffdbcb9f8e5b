/*
 * Clears the counter on click. It sets both count and the text view to 0, the value the increment
 * and decrement listeners re-read, and then calls the activity's own resetCounter.
 */
package app.maths.calc;

import android.view.View;

import com.belrevia.tools.maths.CounterActivity;

public class CounterResetListener implements View.OnClickListener {

    public final CounterActivity activity;

    public CounterResetListener(CounterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The displayed value is reset before resetCounter runs.
        activity.count = 0;
        activity.counterView.setText(new StringBuilder("").append(activity.count).toString());

        CounterActivity.resetCounter(activity);
    }
}
