/*
 * Robolectric tests for the time-zone comparison screen. The first test uses pick twice. Each pick
 * taps one side, searches the picker for a zone id, taps the single matching row and passes the
 * picker's RESULT_OK intent back to the screen. The test then checks both zone labels and the
 * difference text. The other two tests call formatTimeDifference directly; their cases show it
 * gives the first zone's offset in force now minus the second's, as a sign, hours and two-digit
 * minutes.
 */
package com.belrevia.tools.time.timezone;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.belrevia.tools.FromHome;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.qp966.cocosandroid.R;

import java.time.Duration;
import java.util.TimeZone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class TimeZoneActivityTest {

    /**
     * Runs the tasks on Robolectric's main looper that fall due within ms of simulated time, so
     * work posted by a tap or a query has happened before the next check.
     */
    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Taps one side, searches the picker for the zone, taps its row and hands the result back. */
    private static void pick(TimeZoneActivity screen, int side, String zone) {
        screen.findViewById(side).performClick();
        idle(400);
        // Robolectric records a started activity instead of running it. The picker is therefore
        // built by hand from that recorded intent, so it gets the extras the screen sent.
        ShadowActivity.IntentForResult started = shadowOf(screen).getNextStartedActivityForResult();
        TimeZoneSelectActivity picker = Robolectric.buildActivity(TimeZoneSelectActivity.class, started.intent)
                .setup().get();
        idle(100);
        Toolbar bar = picker.findViewById(R.id.tool_bar);
        ((SearchView) bar.getMenu().findItem(R.id.action_search).getActionView()).setQuery(zone, false);
        idle(100);
        RecyclerView list = picker.findViewById(R.id.rec_time_zone);
        // No layout pass happens on its own here. The list is measured with unspecified specs and
        // laid out at 1000 by 2000 so row views exist; without this, getChildAt(0) would be null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        TextView id = list.getChildAt(0).findViewById(R.id.tv_row_tz_id);
        assertEquals(zone, id.getText().toString());
        list.getChildAt(0).findViewById(R.id.rv_time_zone_row_parent).performClick();
        idle(400);
        Intent result = shadowOf(picker).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        // The result is delivered against the request's own intent, which lets Robolectric match
        // it to the request code the screen used.
        shadowOf(screen).receiveResult(started.intent, Activity.RESULT_OK, result);
    }

    @Test
    public void pickTwoZonesShowsTheirDifference() {
        TimeZoneActivity screen = FromHome.open(21, TimeZoneActivity.class).get();
        pick(screen, R.id.rv_from_time_zone, "America/New_York");
        pick(screen, R.id.rv_to_time_zone, "Europe/London");

        assertEquals("America/New_York", ((TextView) screen.findViewById(R.id.tv_from_time_zone)).getText().toString());
        assertEquals("Europe/London", ((TextView) screen.findViewById(R.id.tv_to_time_zone)).getText().toString());
        long now = System.currentTimeMillis();
        // New York is five hours behind London when both or neither are on daylight time. The
        // states differ only in the weeks when New York is on daylight time and London is not,
        // which gives -4:00.
        boolean sameRule = TimeZone.getTimeZone("America/New_York").inDaylightTime(new java.util.Date(now))
                == TimeZone.getTimeZone("Europe/London").inDaylightTime(new java.util.Date(now));
        assertEquals("Time difference : " + (sameRule ? "-5:00" : "-4:00"),
                ((TextView) screen.findViewById(R.id.tv_time_difference)).getText().toString());
    }

    @Test
    public void differenceUsesTheOffsetInForceNow() {
        TimeZone newYork = TimeZone.getTimeZone("America/New_York");
        String expected = newYork.inDaylightTime(new java.util.Date()) ? "-4:00" : "-5:00";
        assertEquals(expected, TimeZoneActivity.formatTimeDifference(newYork, TimeZone.getTimeZone("GMT")));
    }

    @Test
    public void differenceUnderAnHourKeepsItsSign() {
        // Half an hour has zero whole hours, so the sign must come from the offset gap itself: -30
        // minutes shows as -0:30 and +30 as +0:30.
        assertEquals("-0:30", TimeZoneActivity.formatTimeDifference(
                TimeZone.getTimeZone("GMT-00:30"), TimeZone.getTimeZone("GMT")));
        assertEquals("+0:30", TimeZoneActivity.formatTimeDifference(
                TimeZone.getTimeZone("GMT"), TimeZone.getTimeZone("GMT-00:30")));
    }
}
