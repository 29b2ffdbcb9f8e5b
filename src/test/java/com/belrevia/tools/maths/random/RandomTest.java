/*
 * Robolectric tests for the random tools screen: a ranged integer generator, checked over many
 * draws, and a password generator whose length comes from a field and whose characters include
 * digits when a checkbox is ticked. A minimum above the maximum and a too-long length are both
 * refused with toasts.
 */
package com.belrevia.tools.maths.random;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.belrevia.tools.FromHome.text;

import com.belrevia.tools.FromHome;
import android.widget.CheckBox;

import com.belrevia.tools.maths.MathsTools;
import com.qp966.cocosandroid.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RandomTest {

    @Test
    public void aNumberInTheRangeAndAPassword() {
        RandomHomeActivity screen = FromHome.open(47, RandomHomeActivity.class).get();
        MathsTools.type(screen, R.id.et_number1, "-3");
        MathsTools.type(screen, R.id.et_number2, "3");
        // Twenty draws, each of which must land within −3..3 inclusive.
        for (int i = 0; i < 20; i++) {
            MathsTools.click(screen, R.id.bt_generate_number);
            // parseInt fails the test if the text is not a plain integer.
            int value = Integer.parseInt(text(screen, R.id.tv_number_result));
            assertTrue(value >= -3 && value <= 3);
        }

        MathsTools.type(screen, R.id.et_password, "12");
        MathsTools.click(screen, R.id.bt_generate);
        // The shown password is followed by one space, so the pattern requires it.
        assertTrue(text(screen, R.id.tv_result_password).matches("[A-Za-z]{12} "));
        ((CheckBox) screen.findViewById(R.id.cb_include_number)).setChecked(true);
        MathsTools.click(screen, R.id.bt_generate);
        assertTrue(text(screen, R.id.tv_result_password).matches("[A-Za-z0-9]{12} "));
    }

    @Test
    public void minAboveMaxAndOverlongPasswordsAreRefused() {
        RandomHomeActivity screen = FromHome.open(47, RandomHomeActivity.class).get();
        MathsTools.type(screen, R.id.et_number1, "5");
        MathsTools.type(screen, R.id.et_number2, "1");
        MathsTools.click(screen, R.id.bt_generate_number);
        assertEquals("", text(screen, R.id.tv_number_result));
        assertEquals(screen.getString(R.string.max_min_validation), ShadowToast.getTextOfLatestToast());

        MathsTools.type(screen, R.id.et_password, "16");
        MathsTools.click(screen, R.id.bt_generate);
        // A refused length leaves only a single space in the result.
        assertEquals(" ", text(screen, R.id.tv_result_password));
        assertEquals(screen.getString(R.string.password_hint), ShadowToast.getTextOfLatestToast());
    }
}
