package app.health.pedometer;

import android.text.Editable;
import android.text.TextWatcher;

import com.belrevia.tools.health.pedometer.NewPedometerActivity;

public class PedometerInputWatcher implements TextWatcher {

    public final NewPedometerActivity activity;

    public PedometerInputWatcher(NewPedometerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Any edit to the input resets the steps and timer and marks the values changed, before
        // the text itself changes.
        NewPedometerActivity.resetSteps(this.activity);
        NewPedometerActivity.resetTimer(this.activity);
        NewPedometerActivity.setValuesChanged(this.activity, true);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
