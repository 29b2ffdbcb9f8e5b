/*
 * The calendar screen opens its date picker on the current year, month and day, and its action bar
 * is titled "Calendar".
 */
package com.belrevia.tools.time.calendar;

import static org.junit.Assert.assertEquals;

import com.belrevia.tools.FromHome;
import android.widget.DatePicker;

import com.qp966.cocosandroid.R;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CalendarActivityTest {

    @Test
    public void opensOnToday() {
        CalendarActivity screen = FromHome.open(41, CalendarActivity.class).get();
        DatePicker picker = screen.findViewById(R.id.dp_calendar);
        // Today is read after the screen has opened, so both dates come from the same day unless
        // the day changes in between.
        Calendar today = Calendar.getInstance();
        assertEquals(today.get(Calendar.YEAR), picker.getYear());
        assertEquals(today.get(Calendar.MONTH), picker.getMonth());
        assertEquals(today.get(Calendar.DAY_OF_MONTH), picker.getDayOfMonth());
        assertEquals("Calendar", screen.getSupportActionBar().getTitle().toString());
    }
}
