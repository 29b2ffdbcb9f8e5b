/*
 * Checks the jewellery price tool's arithmetic and input checks. It fills the four fields, taps
 * calculate and reads the dialog message. Metal cost is weight times rate, the making charge is a
 * percentage of that, tax is a percentage of the sum, and the total is shown with two decimals.
 */
package com.belrevia.tools.common;

import static org.junit.Assert.assertEquals;

import com.belrevia.tools.FromHome;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.qp966.cocosandroid.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class JewelryPriceActivityTest {

    /** Opens the tool as a tap on its home tile does. */
    private static JewelryPriceActivity open() {
        Intent intent = FromHome.intent(14, JewelryPriceActivity.class);
        return Robolectric.buildActivity(JewelryPriceActivity.class, intent).setup().get();
    }

    /**
     * Field values are passed as typed text, so zeros and blanks reach the screen unchanged.
     */
    private static String bill(String weight, String rate, String making, String tax) {
        JewelryPriceActivity activity = open();
        ((EditText) activity.findViewById(R.id.et_weight)).setText(weight);
        ((EditText) activity.findViewById(R.id.et_rate)).setText(rate);
        ((EditText) activity.findViewById(R.id.et_making_charge)).setText(making);
        ((EditText) activity.findViewById(R.id.et_tax)).setText(tax);
        activity.findViewById(R.id.bt_calculate).performClick();
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void finalBillAddsMakingChargeThenTax() {
        // metal 10 x 50 = 500, making 10 % = 50, tax 3 % of 550 = 16.5
        assertEquals("566.50", bill("10", "50", "10", "3"));
    }

    @Test
    public void zeroMakingChargeAndTaxAreAllowedButZeroWeightIsNot() {
        // 10 x 50 = 500 with no extras, so zero percentages pass validation.
        assertEquals("500.00", bill("10", "50", "0", "0"));
        // Zero weight is rejected with the same message as an empty field.
        assertEquals("Please enter a valid value in every field.", bill("0", "50", "10", "3"));
    }
}
