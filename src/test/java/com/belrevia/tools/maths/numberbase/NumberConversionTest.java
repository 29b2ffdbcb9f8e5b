/*
 * Robolectric tests for the base converter: a helper picks input and output bases by spinner
 * position, types a number, taps convert and returns the output field. Positions 0 to 3 are
 * decimal, binary, octal and hexadecimal, as the cases show.
 */
package com.belrevia.tools.maths.numberbase;

import static org.junit.Assert.assertEquals;

import com.belrevia.tools.FromHome;
import android.widget.EditText;
import android.widget.Spinner;

import com.belrevia.tools.maths.MathsTools;
import com.qp966.cocosandroid.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class NumberConversionTest {

    private static String convert(NumberConversionActivity screen, int from, int to, String number) {
        ((Spinner) screen.findViewById(R.id.spinner_input_base)).setSelection(from);
        ((Spinner) screen.findViewById(R.id.spinner_output_base)).setSelection(to);
        // Spinner selections arrive through posted callbacks, so idling lets them apply before
        // converting.
        ShadowLooper.idleMainLooper();
        MathsTools.type(screen, R.id.et_input_number, number);
        MathsTools.click(screen, R.id.bt_convert);
        return ((EditText) screen.findViewById(R.id.et_output_number)).getText().toString();
    }

    @Test
    public void convertsBetweenTheFourBases() {
        NumberConversionActivity screen = FromHome.open(40, NumberConversionActivity.class).get();
        assertEquals("ff", convert(screen, 0, 3, "255"));
        // Hex input is accepted in upper case, while hex output comes out in lower case.
        assertEquals("255", convert(screen, 3, 0, "FF"));
        assertEquals("11111111", convert(screen, 2, 1, "377"));
    }

    @Test
    public void aDigitOutsideTheBaseIsRefused() {
        NumberConversionActivity screen = FromHome.open(40, NumberConversionActivity.class).get();
        // 2 is not a binary digit, so nothing is written to the output and a toast explains why.
        assertEquals("", convert(screen, 1, 0, "102"));
        assertEquals("Invalid input, Expecting Binary number 0-1", ShadowToast.getTextOfLatestToast());
    }
}
