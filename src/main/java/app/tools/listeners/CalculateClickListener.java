/*
 * Handles the calculate button of the jewelry price screen. When the activity reports valid
 * inputs, it parses weight, rate, making-charge percent and tax percent from the activity's fields
 * and computes the bill. It shows the formatted total in a dialog; otherwise it shows a validation
 * dialog. Inputs and results are written to the activity's fields, so they remain there after the
 * dialog closes.
 */
package app.tools.listeners;

import android.view.View;

import app.util.ResultHelper;

import com.belrevia.tools.common.JewelryPriceActivity;
import com.qp966.cocosandroid.R;

/**
 * Calculate click listener: reads the inputs, computes the final bill amount and shows it in a dialog
 * @see JewelryPriceActivity
 */
public class CalculateClickListener implements View.OnClickListener {

    /**
     * Provides the input fields, the amount format and the result fields that onClick reads and
     * writes.
     */
    public final JewelryPriceActivity activity;

    /**
     * Constructor to save the parent instance
     */
    public CalculateClickListener(JewelryPriceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // For calculating and showing result
        if (JewelryPriceActivity.hasValidInputs(activity)) {
            activity.weight = ResultHelper.parseDoubleFromEditText(activity.weightInput);
            activity.rate = ResultHelper.parseDoubleFromEditText(activity.rateInput);
            activity.makingChargePercent = ResultHelper.parseDoubleFromEditText(activity.makingChargeInput);
            activity.taxPercent = ResultHelper.parseDoubleFromEditText(activity.taxInput);

            // Example: weight 10 at rate 500 gives 5000; a 10% making charge adds 500; 3% tax on
            // 5500 adds 165; the final amount is 5665.
            activity.metalPrice = activity.weight * activity.rate;
            activity.makingCharge = (activity.metalPrice / 100) * activity.makingChargePercent;
            // Tax is charged on the metal price plus the making charge, not on the metal price
            // alone.
            activity.tax = ((activity.makingCharge + activity.metalPrice) / 100) * activity.taxPercent;
            activity.finalAmount = activity.metalPrice + activity.makingCharge + activity.tax;
            // The same dialog helper shows the result, with the bill title and the total formatted
            // by the activity's amountFormat.
            ResultHelper.showErrorDialog(activity, activity.getResources().getString(R.string.final_bill_amount_text),
                    activity.amountFormat.format(activity.finalAmount), activity.getResources().getString(R.string.common_go_back_text));
        } else {
            ResultHelper.showErrorDialog(activity, activity.getResources().getString(R.string.validation_finance_title),
                    activity.getResources().getString(R.string.validation_finance_hint), activity.getResources().getString(R.string.common_go_back_text));
        }

    }

}
