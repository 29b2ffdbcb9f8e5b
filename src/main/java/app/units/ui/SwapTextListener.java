package app.units.ui;

import app.finance.currency.CurrencySwapHintListener;

import com.belrevia.tools.unitconverter.units.UnitConvertActivity;

/** The unit converter's swap button shows the same hint on a long press as the currency one. */
public class SwapTextListener extends CurrencySwapHintListener {

    public SwapTextListener(UnitConvertActivity activity) {
        super(activity);
    }
}
