/*
 * Checks the span between two picked dates on two screens that share button ids: the date
 * calculator and the age calculator. pickDate drives a DatePickerDialog and span reads the message
 * of the resulting AlertDialog. The second test changes the JVM-wide default time zone, so
 * restoreZone puts back the zone captured when the test instance was created.
 */
package com.belrevia.tools.time;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.belrevia.tools.FromHome;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.belrevia.tools.time.agecalculator.AgeCalculatorActivity;
import com.qp966.cocosandroid.R;

import java.util.TimeZone;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class DateCalculatorActivityTest {

    private final TimeZone zone = TimeZone.getDefault();

    @After
    public void restoreZone() {
        TimeZone.setDefault(zone);
    }

    /** Taps the date button, sets the picker's date and confirms it. */
    static void pickDate(android.app.Activity screen, int button, int year, int month, int day) {
        screen.findViewById(button).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The month is zero-based, as DatePicker expects, so 0 is January and 2 is March.
        picker.updateDate(year, month, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the confirm click's callbacks so the button text and the stored date are set before
        // the next step.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Picks both dates, taps calculate and returns the span the dialog shows. */
    static String span(android.app.Activity screen, int[] from, int[] to) {
        pickDate(screen, R.id.bt_from_date, from[0], from[1], from[2]);
        pickDate(screen, R.id.bt_to_date, to[0], to[1], to[2]);
        screen.findViewById(R.id.bt_calculate_date).performClick();
        // The latest dialog must be the result AlertDialog, so no other dialog may open after the
        // calculate click.
        AlertDialog shown = (AlertDialog) ShadowDialog.getLatestDialog();
        return ((TextView) shown.findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void spanOfTwoPickedDates() {
        DateCalculatorActivity screen = FromHome.open(18, DateCalculatorActivity.class).get();
        // January's 31 days plus a leap February's 29 make 60 days; 60 × 24 = 1440 hours and 1440
        // × 60 = 86400 minutes.
        assertEquals("0 Years\n2 Months\n60 Days\n1440 Hours\n86400 Minutes\n",
                span(screen, new int[] {2020, 0, 1}, new int[] {2020, 2, 1}));
        // The to-date button shows the picked date as day-monthname-year.
        assertEquals("01-March-2020", ((Button) screen.findViewById(R.id.bt_to_date)).getText().toString());
    }

    @Test
    public void spanAcrossSpringDaylightChangeKeepsWholeDays() {
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"));
        AgeCalculatorActivity screen = FromHome.open(36, AgeCalculatorActivity.class).get();
        // The span in this zone includes the spring clock change, so the elapsed time is one hour
        // short of 8 × 24 h, yet the result is still 8 days, 192 hours and 11520 minutes.
        assertEquals("0 Years\n0 Months\n8 Days\n192 Hours\n11520 Minutes\n",
                span(screen, new int[] {2021, 2, 7}, new int[] {2021, 2, 15}));
    }
}
