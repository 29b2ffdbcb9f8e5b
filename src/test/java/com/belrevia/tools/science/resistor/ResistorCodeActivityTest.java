/*
 * Checks the resistor colour-code screen by clicking children of each band's row by index and
 * reading resultText. The expected values follow value = (first digit × 10 + second digit) ×
 * multiplier, with the tolerance taken from band 4.
 */
package com.belrevia.tools.science.resistor;

import static org.junit.Assert.assertEquals;

import com.belrevia.tools.FromHome;
import android.view.ViewGroup;

import com.qp966.cocosandroid.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ResistorCodeActivityTest {

    /**
     * Set by the test before pick is called, because pick looks its rows up in this activity.
     */
    private ResistorCodeActivity activity;

    /** Clicks the colour in the band's row; rows 1-3 list colours in code order. */
    private void pick(int row, int index) {
        ((ViewGroup) activity.findViewById(row)).getChildAt(index).performClick();
    }

    @Test
    public void bandColoursGiveResistanceAndTolerance() {
        activity = Robolectric.buildActivity(ResistorCodeActivity.class, FromHome.intent(23, ResistorCodeActivity.class)).setup().get();
        pick(R.id.ll_resistor_band1, 1);  // brown
        pick(R.id.ll_resistor_band2, 0);  // black
        pick(R.id.ll_resistor_band3, 2);  // red
        pick(R.id.ll_resistor_band4, 0);  // brown: 1%
        // Digits 1 and 0 give 10, and 10 × 100 = 1000 Ω, shown as 1kΩ.
        assertEquals("1kΩ, ±1%", activity.resultText.getText().toString());

        pick(R.id.ll_resistor_band1, 4);  // yellow
        pick(R.id.ll_resistor_band2, 7);  // violet
        // Index 11 lies past the ten digit colours, so the multiplier row holds more entries than
        // the digit rows. The value is 47 × 0.01 = 0.47 Ω, and the 1% tolerance from before is
        // kept.
        pick(R.id.ll_resistor_band3, 11); // silver: x0.01
        assertEquals("0.47Ω, ±1%", activity.resultText.getText().toString());
        pick(R.id.ll_resistor_band3, 5);  // green: x100k
        // 47 × 100 000 = 4 700 000 Ω, shown as 4.7MΩ.
        assertEquals("4.7MΩ, ±1%", activity.resultText.getText().toString());
    }
}
