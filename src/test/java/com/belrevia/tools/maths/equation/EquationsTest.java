/*
 * Robolectric tests for the quadratic, cubic and expression screens. One helper types values into
 * a list of input ids, taps the solve button and joins the output texts with " | ", so each
 * assertion checks every output at once, blanks included.
 */
package com.belrevia.tools.maths.equation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.belrevia.tools.FromHome;
import android.app.Activity;
import android.widget.TextView;

import com.belrevia.tools.maths.MathsTools;
import com.qp966.cocosandroid.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class EquationsTest {

    /**
     * values must hold at least inputs.length entries; any extra ones are ignored.
     */
    private static String solve(Activity screen, int[] inputs, int button, int[] outputs, String... values) {
        for (int i = 0; i < inputs.length; i++) {
            MathsTools.type(screen, inputs[i], values[i]);
        }
        MathsTools.click(screen, button);
        StringBuilder shown = new StringBuilder();
        for (int id : outputs) {
            shown.append(shown.length() == 0 ? "" : " | ").append(((TextView) screen.findViewById(id)).getText());
        }
        return shown.toString();
    }

    private static final int[] QUAD_IN = {R.id.s1_editText1, R.id.s1_editText2, R.id.s1_editText3};
    private static final int[] QUAD_OUT = {R.id.s1_textView1, R.id.s1_textView2, R.id.s1_textView3};
    private static final int[] CUBIC_IN = {R.id.s3_editText1, R.id.s3_editText2, R.id.s3_editText3, R.id.s3_editText4};
    private static final int[] CUBIC_OUT = {R.id.s3_textView1, R.id.s3_textView2, R.id.s3_textView3};

    @Test
    public void quadraticRootsAndGraph() {
        QuadraticEqActivity screen = FromHome.open(27, QuadraticEqActivity.class).get();
        // For x² − 3x + 2 the first output is the discriminant 9 − 8 = 1, the others the roots 2
        // and 1.
        assertEquals("1 | 2 | 1", solve(screen, QUAD_IN, R.id.s1_button1, QUAD_OUT, "1", "-3", "2"));
        // The graph image and its toast appear only after posted work runs, so the looper is idled
        // first.
        ShadowLooper.idleMainLooper();
        assertNotNull(screen.graphImage.getDrawable());
        assertEquals("Graph loaded", ShadowToast.getTextOfLatestToast());

        // x² + 1 gives discriminant −4 and roots ±i; with a = 0 only the first output is filled
        // and the root fields stay blank.
        assertEquals("-4 | i | -i", solve(screen, QUAD_IN, R.id.s1_button1, QUAD_OUT, "1", "0", "1"));
        assertEquals(screen.getString(R.string.maths_not_quadratic) + " |  | ",
                solve(screen, QUAD_IN, R.id.s1_button1, QUAD_OUT, "0", "2", "1"));
    }

    @Test
    public void cubicRootsRealAndComplex() {
        CubicEquationActivity screen = FromHome.open(37, CubicEquationActivity.class).get();
        // (x − 1)(x − 2)(x − 3); next, x³ − 1 has the complex pair −1/2 ± (√3/2)i to ten decimals;
        // then (x − 2)³ has a triple root.
        assertEquals("1 | 2 | 3", solve(screen, CUBIC_IN, R.id.s3_button1, CUBIC_OUT, "1", "-6", "11", "-6"));
        assertEquals("1 | -0.5 + 0.8660254038i | -0.5 - 0.8660254038i",
                solve(screen, CUBIC_IN, R.id.s3_button1, CUBIC_OUT, "1", "0", "0", "-1"));
        assertEquals("2 | 2 | 2", solve(screen, CUBIC_IN, R.id.s3_button1, CUBIC_OUT, "1", "-6", "12", "-8"));
        // Roots, real and imaginary parts that are exactly 0 show as 0, not as rounding noise.
        assertEquals("-1 | 0 | 1", solve(screen, CUBIC_IN, R.id.s3_button1, CUBIC_OUT, "1", "0", "-1", "0"));
        // (x + 1)(x² + 1): one real root and a purely imaginary pair.
        assertEquals("-1 | i | -i", solve(screen, CUBIC_IN, R.id.s3_button1, CUBIC_OUT, "1", "1", "1", "1"));
    }

    @Test
    public void expressionValueOrItsError() {
        ExprEvaluatorActivity screen = FromHome.open(38, ExprEvaluatorActivity.class).get();
        int[] in = {R.id.s4_editText1};
        int[] out = {R.id.s4_textView1};
        assertEquals("1024", solve(screen, in, R.id.s4_button1, out, "2^10"));
        // Positions count from 0: 'x' is at index 2 of "2+x", and 4 is just past the end of
        // "2*(3".
        assertEquals("Missing ')' at position 4", solve(screen, in, R.id.s4_button1, out, "2*(3"));
        assertEquals("Unknown name 'x' at position 2", solve(screen, in, R.id.s4_button1, out, "2+x"));
        // Precedence: ^ binds tighter than unary minus and groups to the right; * before +.
        assertEquals("-4", solve(screen, in, R.id.s4_button1, out, "-2^2"));
        // -2^2 is −(2²); 2^3^2 is 2^9 = 512, not 8² = 64.
        assertEquals("512", solve(screen, in, R.id.s4_button1, out, "2^3^2"));
        // 4 + 1 × 2 − 2 + 1 = 5.
        assertEquals("5", solve(screen, in, R.id.s4_button1, out, "sqrt(16) + ln(e) * 2 - 6 / 3 + 1"));
    }
}
