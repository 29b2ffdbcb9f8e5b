/*
 * Robolectric test of the counter screen: it counts with plus and minus, then checks that the
 * value survives a full close and reopen, and that reset sets both the display and the stored
 * value to 0.
 */
package com.belrevia.tools.maths;

import static org.junit.Assert.assertEquals;

import com.belrevia.tools.FromHome;
import android.widget.TextView;

import com.qp966.cocosandroid.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class CounterTest {

    @Test
    public void countsAndKeepsTheCountAcrossVisits() {
        ActivityController<CounterActivity> first = FromHome.open(48, CounterActivity.class);
        CounterActivity counter = first.get();
        MathsTools.click(counter, R.id.bt_plus);
        MathsTools.click(counter, R.id.bt_plus);
        MathsTools.click(counter, R.id.bt_plus);
        MathsTools.click(counter, R.id.bt_minus);
        assertEquals("2", ((TextView) counter.findViewById(R.id.tv_counter)).getText().toString());
        counter.onBackPressed();
        // The lifecycle runs all the way to destroy, so the second open gets a new instance that
        // can only see the count through stored preferences.
        first.pause().stop().destroy();

        CounterActivity again = FromHome.open(48, CounterActivity.class).get();
        TextView shown = again.findViewById(R.id.tv_counter);
        assertEquals("2", shown.getText().toString());
        MathsTools.click(again, R.id.bt_reset);
        assertEquals("0", shown.getText().toString());
        // The default of -1 tells a missing key apart from a stored 0.
        assertEquals(0, again.getSharedPreferences("toolsCounterFile", 0).getInt("tools_counter_current_value", -1));
    }
}
