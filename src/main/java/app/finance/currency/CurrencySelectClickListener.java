/*
 * Handles a tap on one row of the currency list. It hides the keyboard, returns the row's currency
 * code to the caller as an OK result and closes the selection screen, which it reaches through the
 * row holder's activity.
 */
package app.finance.currency;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.belrevia.tools.finance.currency.CurrencySelectActivity;

public class CurrencySelectClickListener implements View.OnClickListener {

    public final CurrencyItem item;
    public final CurrencySelectActivity.CurrencyListHolder owner;

    public CurrencySelectClickListener(CurrencySelectActivity.CurrencyListHolder owner, CurrencyItem item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        // Both branches take the same steps. They differ only in the from_flag extra, which copies
        // the activity's isFromFlag so that the caller can tell which selection this result
        // answers.
        if (owner.mActivity.isFromFlag) {
            owner.mActivity.hideKeyboard();
            Intent intent = new Intent();
            intent.putExtra("from_flag", true);
            intent.putExtra("currency_code_value", item.code);
            owner.mActivity.setResult(Activity.RESULT_OK, intent);
            owner.mActivity.finish();
        } else {
            owner.mActivity.hideKeyboard();
            Intent intent = new Intent();
            intent.putExtra("from_flag", false);
            intent.putExtra("currency_code_value", item.code);
            owner.mActivity.setResult(Activity.RESULT_OK, intent);
            owner.mActivity.finish();
        }
    }
}
