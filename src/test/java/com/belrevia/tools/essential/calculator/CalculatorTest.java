/*
 * Drives the calculator through its paged key pad. Keys are found by their label and clicked,
 * which builds the formula text, and = shows either the result or a parse error with its position.
 * The second test checks that only keys on the page shown are enabled. It also checks that
 * function keys insert text forms such as sqrt( and pi.
 */
package com.belrevia.tools.essential.calculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.belrevia.tools.FromHome.text;

import com.belrevia.tools.FromHome;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.belrevia.tools.maths.MathsTools;
import com.qp966.cocosandroid.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class CalculatorTest {

    /** The first key with this label, looking through the pages in order. */
    private static Button key(View view, String label) {
        if (view instanceof Button) {
            return ((Button) view).getText().toString().equals(label) ? (Button) view : null;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                Button found = key(((ViewGroup) view).getChildAt(i), label);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void press(StartActivity screen, String... labels) {
        for (String label : labels) {
            key(screen.padPager, label).performClick();
        }
    }

    @Test
    public void evaluatesTheTypedFormula() {
        StartActivity screen = FromHome.open(7, StartActivity.class).visible().get();
        press(screen, "1", "2", "÷", "4", "+", "2");
        assertEquals("12÷4+2", text(screen, R.id.calc_formula));
        press(screen, "=");
        assertEquals("5", text(screen, R.id.calc_result));

        // C clears the formula, and DEL removes the first bracket before a new one is typed,
        // leaving 2×( which ends at position 3.
        press(screen, "C", "2", "×", "(", "DEL", "(", "=");
        assertEquals("Unexpected end at position 3", text(screen, R.id.calc_result));
    }

    @Test
    public void onlyTheShownPageTakesTaps() {
        StartActivity screen = FromHome.open(7, StartActivity.class).visible().get();
        assertTrue(key(screen.padPager, "7").isEnabled());
        assertFalse(key(screen.padPager, "sin").isEnabled());
        // Switches page without animation, and idling the looper lets the page change reach the
        // enabled state of the keys.
        screen.padPager.setCurrentItem(1, false);
        ShadowLooper.idleMainLooper();
        assertFalse(key(screen.padPager, "7").isEnabled());
        press(screen, "√");
        press(screen, "π");
        // Each key inserts its text form: √ adds sqrt( and π adds pi.
        assertEquals("sqrt(pi", text(screen, R.id.calc_formula));
    }
}
