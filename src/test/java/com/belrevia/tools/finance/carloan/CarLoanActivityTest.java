/*
 * Robolectric tests for the car loan screen: each test builds the activity from a home-screen
 * intent, types price, annual rate and months into its three fields, taps calculate and reads the
 * message of the latest dialog. One test checks the computed payment, total and interest; the
 * other checks that a blank field shows the validation text instead.
 */
package com.belrevia.tools.finance.carloan;

import static org.junit.Assert.assertTrue;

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
public class CarLoanActivityTest {

    /** Opens the tool as a tap on its home tile does. */
    private static CarLoanActivity open() {
        Intent intent = FromHome.intent(33, CarLoanActivity.class);
        return Robolectric.buildActivity(CarLoanActivity.class, intent).setup().get();
    }

    /**
     * Reads the message view of the most recent dialog, so it must run after a click that has
     * shown one.
     */
    private static String dialogMessage() {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
    }

    private static CarLoanActivity fill(String price, String rate, String months) {
        CarLoanActivity activity = open();
        ((EditText) activity.findViewById(R.id.et_vehicle)).setText(price);
        ((EditText) activity.findViewById(R.id.et_interest)).setText(rate);
        ((EditText) activity.findViewById(R.id.et_month)).setText(months);
        activity.findViewById(R.id.bt_calculate).performClick();
        return activity;
    }

    @Test
    public void monthlyPaymentTotalAndInterest() {
        // With a monthly rate of 12 / 12 / 100 = 0.01, the annuity payment 10000 × 0.01 / (1 −
        // 1.01^-12) is about 888.488; twelve of them total 10661.855, of which 661.855 is
        // interest.
        fill("10000", "12", "12");
        String message = dialogMessage();
        assertTrue(message, message.contains("$ 888.488"));
        assertTrue(message, message.contains("$ 10661.855"));
        assertTrue(message, message.contains("$ 661.855"));
    }

    @Test
    public void emptyFieldShowsTheValidationDialog() {
        CarLoanActivity activity = fill("10000", "", "12");
        assertTrue(dialogMessage().equals(activity.getString(R.string.validation_finance_hint)));
    }
}
