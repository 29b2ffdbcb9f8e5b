/*
 * Click listener that takes the currency activity but keeps no reference to it and does nothing on
 * click.
 */
package app.finance.currency;

import android.view.View;

import com.belrevia.tools.finance.currency.CurrencyActivity;

public class CurrencyNoOpClickListener implements View.OnClickListener {

    public CurrencyNoOpClickListener(CurrencyActivity activity) {
    }

    //no operation
    @Override
    public void onClick(View view) {
    }
}
