/*
 * Watches an amount field and asks the currency activity to refresh its conversion each time the
 * text changes; the before and after callbacks do nothing.
 */
package app.finance.currency;

import android.text.Editable;
import android.text.TextWatcher;

import com.belrevia.tools.finance.currency.CurrencyActivity;

public class CurrencyAmountWatcher implements TextWatcher {

    public final CurrencyActivity activity;

    public CurrencyAmountWatcher(CurrencyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Runs on every edit, deletions included, so the conversion always follows the current
        // text.
        activity.updateConversion();
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
