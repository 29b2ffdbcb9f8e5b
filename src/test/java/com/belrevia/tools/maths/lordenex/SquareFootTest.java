/*
 * Robolectric tests for the square-footage screen: each fills the dimensions and a price per
 * square foot, taps calculate and compares the whole dialog message, which lists the area and the
 * total cost to three decimals. The second test also checks the shape spinner's three entries and
 * that picking the second one swaps the rectangle fields for the circle field.
 */
package com.belrevia.tools.maths.lordenex;

import static org.junit.Assert.assertEquals;

import com.belrevia.tools.FromHome;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import com.belrevia.tools.maths.MathsTools;
import com.qp966.cocosandroid.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class SquareFootTest {

    /**
     * Reads the latest dialog's message, so it is valid only after calculate has shown one.
     */
    private static String result() {
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        return message.getText().toString();
    }

    @Test
    public void roomAreaAndCost() {
        SquareFootActivity screen = FromHome.open(15, SquareFootActivity.class).get();
        Spinner shapes = screen.findViewById(R.id.spinner_sq);
        assertEquals("Rectangle", shapes.getSelectedItem());
        MathsTools.type(screen, R.id.et_length_ft, "10");
        MathsTools.type(screen, R.id.et_wd_ft, "12");
        MathsTools.type(screen, R.id.et_price_per_ft, "2");
        MathsTools.click(screen, R.id.bt_calculate);
        // 10 × 12 = 120 sq ft, and at 2 per sq ft the cost is 240.
        assertEquals("Square footage\n120.000sq.ft \nTotal cost\n $ 240.000\n", result());
    }

    @Test
    public void theShapeListSwitchesToTheCircle() {
        SquareFootActivity screen = FromHome.open(15, SquareFootActivity.class).get();
        Spinner shapes = screen.findViewById(R.id.spinner_sq);
        assertEquals(3, shapes.getCount());
        shapes.setSelection(1);
        // The selection callback is posted, so idling runs it and the layouts switch before
        // visibility is checked.
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, screen.findViewById(R.id.ll_square).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ll_circle).getVisibility());
        // 10 ft across: pi * 5 * 5 ≈ 78.540 sq ft, at 1 per sq ft
        MathsTools.type(screen, R.id.et_circle_ft, "10");
        MathsTools.type(screen, R.id.et_price_per_ft, "1");
        MathsTools.click(screen, R.id.bt_calculate);
        assertEquals("Square footage\n78.540sq.ft \nTotal cost\n $ 78.540\n", result());
    }
}
