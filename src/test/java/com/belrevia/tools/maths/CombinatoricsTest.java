/*
 * Robolectric tests for the permutation and combination screens, which share field and button ids,
 * so one helper fills n and r, taps calculate and returns the alert dialog's title and message
 * joined by ": ".
 */
package com.belrevia.tools.maths;

import static org.junit.Assert.assertEquals;

import com.belrevia.tools.FromHome;
import android.app.Activity;
import android.app.AlertDialog;
import android.widget.TextView;

import com.qp966.cocosandroid.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class CombinatoricsTest {

    /** Fills n and r, taps calculate and returns the dialog's title and message. */
    static String calculate(Activity screen, String n, String r) {
        MathsTools.type(screen, R.id.et_n, n);
        MathsTools.type(screen, R.id.et_r, r);
        MathsTools.click(screen, R.id.bt_calculate);
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        TextView title = dialog.findViewById(androidx.appcompat.R.id.alertTitle);
        TextView message = dialog.findViewById(android.R.id.message);
        return title.getText() + ": " + message.getText();
    }

    @Test
    public void permutationOfFiveTakeTwo() {
        PermutationActivity screen = FromHome.open(39, PermutationActivity.class).get();
        // 5P2 = 5! / 3! = 5 × 4 = 20, printed as a double.
        assertEquals("Result: Permutation: 20.0", calculate(screen, "5", "2"));
    }

    @Test
    public void combinationOfFiveTakeTwo() {
        CombinationActivity screen = FromHome.open(42, CombinationActivity.class).get();
        // 5C2 = 5P2 / 2! = 20 / 2 = 10, printed as a double.
        assertEquals("Result: Combination: 10.0", calculate(screen, "5", "2"));
    }

    @Test
    public void anEmptyFieldShowsTheValidationDialog() {
        CombinationActivity screen = FromHome.open(42, CombinationActivity.class).get();
        // An r of a single space counts as empty, and the dialog then carries the validation title
        // and hint instead of a result.
        assertEquals(screen.getString(R.string.validation_finance_title) + ": "
                + screen.getString(R.string.validation_finance_hint), calculate(screen, "5", " "));
    }
}
