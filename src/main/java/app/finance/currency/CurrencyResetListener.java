package app.finance.currency;

import android.view.View;

import app.keypad.input.KeypadInput;

import com.belrevia.tools.finance.currency.CurrencyActivity;

public class CurrencyResetListener implements View.OnLongClickListener {

    public final CurrencyActivity activity;

    public CurrencyResetListener(CurrencyActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onLongClick(View view) {
        // The shown result is reset to a formatted zero to match the cleared input.
        activity.convertedValueText.setText(activity.numberFormat.format(0L));
        //reset current input
        KeypadInput.value = "0";
        // The shared keypad value is reset before it is shown, so later input starts from "0".
        activity.inputValueText.setText(KeypadInput.value);
        // Returning false leaves the long click unconsumed.
        return false;
    }
}
