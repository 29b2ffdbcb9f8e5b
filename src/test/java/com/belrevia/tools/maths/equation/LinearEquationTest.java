/*
 * Robolectric tests for the two-equation linear solver: a helper types six fields and taps solve,
 * and the tests check the x and y outputs, that fields accept expressions, that a bad field leaves
 * the last answer and shows a toast, and the parallel-lines message.
 */
package com.belrevia.tools.maths.equation;

import static org.junit.Assert.assertEquals;
import static com.belrevia.tools.FromHome.text;

import com.belrevia.tools.FromHome;
import android.app.Activity;

import com.belrevia.tools.maths.MathsTools;
import com.qp966.cocosandroid.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LinearEquationTest {

    private static void fill(Activity screen, String... values) {
        // The order is a1, b1, c1, a2, b2, c2 for a1x + b1y = c1 and a2x + b2y = c2, as the tests'
        // values show.
        int[] ids = {R.id.s2_editText1, R.id.s2_editText2, R.id.s2_editText3,
                R.id.s2_editText4, R.id.s2_editText5, R.id.s2_editText6};
        for (int i = 0; i < ids.length; i++) {
            MathsTools.type(screen, ids[i], values[i]);
        }
        MathsTools.click(screen, R.id.s2_button1);
    }

    @Test
    public void solvesTwoEquationsByCramersRule() {
        LinearEquationActivity screen = FromHome.open(26, LinearEquationActivity.class).get();
        // x + y = 3 and x − y = 1: D = −2, Dx = −4, Dy = −2, so x = 2 and y = 1.
        fill(screen, "1", "1", "3", "1", "-1", "1");
        assertEquals("2.0", text(screen, R.id.s2_textView1));
        assertEquals("1.0", text(screen, R.id.s2_textView2));
    }

    @Test
    public void fieldsTakeExpressionsAndBadOnesLeaveTheAnswer() {
        LinearEquationActivity screen = FromHome.open(26, LinearEquationActivity.class).get();
        // 2x = 2pi and y = (3 + 1) / 2^1
        fill(screen, "2", "0", "2*pi", "0", "1", "(3 + 1) / 2^1");
        assertEquals(String.valueOf(Math.PI), text(screen, R.id.s2_textView1));
        assertEquals("2.0", text(screen, R.id.s2_textView2));

        fill(screen, "2", "0", "2*", "0", "1", "1");
        assertEquals(String.valueOf(Math.PI), text(screen, R.id.s2_textView1));
        assertEquals(screen.getString(R.string.validation_finance_hint), ShadowToast.getTextOfLatestToast());

        // 1 × 4 − 2 × 2 = 0, so the determinant is zero and there is no single crossing point.
        fill(screen, "1", "2", "3", "2", "4", "5");
        assertEquals("They are equations of parallel line", text(screen, R.id.s2_textView1));
    }
}
