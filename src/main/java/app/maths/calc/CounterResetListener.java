package app.maths.calc;

import android.view.View;

import c.a.b.a.a_2;

import com.belrevia.tools.maths.CounterActivity;

public class CounterResetListener implements View.OnClickListener {

    public final CounterActivity activity;

    public CounterResetListener(CounterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The displayed value is reset before handleReset runs.
        activity.count = 0;
        activity.countText.setText(a_2.a("").append(activity.count).toString());

        CounterActivity.handleReset(activity);
    }
}
