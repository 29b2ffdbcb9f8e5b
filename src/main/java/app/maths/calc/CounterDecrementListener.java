package app.maths.calc;

import android.view.View;

import c.a.b.a.a_2;

import com.belrevia.tools.maths.CounterActivity;

public class CounterDecrementListener implements View.OnClickListener {

    public final CounterActivity activity;

    public CounterDecrementListener(CounterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        try {
            // Unparsable text counts as 0, so decrementing it shows -1; there is no lower bound.
            activity.count = Integer.parseInt(activity.countText.getText().toString());
        } catch (Exception e) {
            activity.count = 0;
        }

        activity.count--;

        activity.countText.setText(a_2.a("").append(activity.count).toString());
    }
}
