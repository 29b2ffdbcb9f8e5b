/*
 * Decrements the on-screen counter. It first re-reads the displayed text into count, so the text
 * view is the source of truth; text that fails to parse counts as 0 and becomes -1.
 */
package app.maths.calc;

import android.view.View;

import com.belrevia.tools.maths.CounterActivity;

public class CounterDecrementListener implements View.OnClickListener {

    public final CounterActivity activity;

    public CounterDecrementListener(CounterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        try {
            activity.count = Integer.parseInt(activity.counterView.getText().toString());
        } catch (Exception e) {
            activity.count = 0;
        }

        activity.count--;

        activity.counterView.setText(new StringBuilder("").append(activity.count).toString());
    }
}
