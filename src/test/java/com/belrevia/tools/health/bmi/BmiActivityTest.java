/*
 * Robolectric tests for the BMI screen: each test opens it, fills age, weight and height, taps
 * calculate and checks either the dialog's value and category or the age field's error. One test
 * switches both unit spinners to their second entry so weight is entered in pounds and height in
 * feet plus inches.
 */
package com.belrevia.tools.health.bmi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.belrevia.tools.FromHome;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.qp966.cocosandroid.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class BmiActivityTest {

    /** Opens the tool as a tap on its home tile does. */
    private static BmiActivity open() {
        Intent intent = FromHome.intent(28, BmiActivity.class);
        BmiActivity activity = Robolectric.buildActivity(BmiActivity.class, intent).setup().get();
        // Runs tasks the screen posted while starting, so its spinners and fields are settled
        // before the test types.
        ShadowLooper.idleMainLooper();
        return activity;
    }

    private static void type(BmiActivity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * Reads a text view inside the latest dialog; callers must have triggered one first.
     */
    private static String dialogText(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void metricBmiAndCategory() {
        BmiActivity activity = open();
        type(activity, R.id.et_age, "30");
        type(activity, R.id.et_weight, "70");
        type(activity, R.id.et_height_cm, "175");
        activity.findViewById(R.id.rv_calculate).performClick();
        // 70 / 1.75² = 70 / 3.0625 ≈ 22.857, shown with two decimals as 22.86.
        assertEquals("22.86", dialogText(R.id.tv_message));
        assertEquals("( Normal weight )", dialogText(R.id.tv_message_optional));
    }

    @Test
    public void poundsAndFeetInches() {
        BmiActivity activity = open();
        ((Spinner) activity.findViewById(R.id.spinner_weight)).setSelection(1);
        ((Spinner) activity.findViewById(R.id.spinner_height)).setSelection(1);
        // Spinner selection callbacks are posted, so the looper is idled to let the screen switch
        // to the pound and feet-and-inches fields before they are typed into.
        ShadowLooper.idleMainLooper();
        type(activity, R.id.et_age, "30");
        type(activity, R.id.et_weight, "154");
        type(activity, R.id.et_height_feet, "5");
        type(activity, R.id.et_height_inches, "9");
        // With the conversions below, 69.85 / 1.7526² ≈ 69.85 / 3.0716 ≈ 22.74.
        activity.findViewById(R.id.rv_calculate).performClick();
        // 154 lb = 69.85 kg, 5 ft 9 in = 175.26 cm
        assertEquals("22.74", dialogText(R.id.tv_message));
    }

    @Test
    public void emptyAgeIsReportedOnItsField() {
        BmiActivity activity = open();
        type(activity, R.id.et_weight, "70");
        type(activity, R.id.et_height_cm, "175");
        activity.findViewById(R.id.rv_calculate).performClick();
        assertEquals("Enter your age", ((TextInputLayout) activity.findViewById(R.id.tip_age)).getError());
        // Passes when no dialog was ever shown (null) or the latest one is not showing, so the
        // field error is the only feedback.
        assertFalse(ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
    }
}
