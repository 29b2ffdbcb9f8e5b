/*
 * On a long press, clears the currency conversion. The target field shows zero in the activity's
 * rate format, and the shared display value and its hidden field are reset to zero.
 */
package app.finance.currency;

import android.view.View;

import calc.ValueEditor;

import com.belrevia.tools.finance.currency.CurrencyActivity;

public class CurrencyResetListener implements View.OnLongClickListener {

    public final CurrencyActivity activity;

    public CurrencyResetListener(CurrencyActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onLongClick(View view) {
        activity.toEditText.setText(activity.rateFormat.format(0L));
        //reset current input
        ValueEditor.displayValue = "0";
        activity.fromValueHidden.setText(ValueEditor.displayValue);
        // Returning false leaves the long press unconsumed.
        return false;
    }
}
