/*
 * Checks the world-time list. It first lists one row per TimeZone ID, and the search query then
 * narrows it to a matching zone. The row shown is laid out and checked for the zone ID, its head
 * letter and the zone's current time. now() gives two accepted time strings so a minute rollover
 * during the test does not fail it.
 */
package com.belrevia.tools.time;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.belrevia.tools.FromHome.text;

import com.belrevia.tools.FromHome;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.qp966.cocosandroid.R;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WorldTimeZoneSelectActivityTest {

    @Test
    public void searchShowsTheZoneWithItsCurrentTime() {
        WorldTimeZoneSelectActivity screen = FromHome.open(17, WorldTimeZoneSelectActivity.class).get();
        RecyclerView list = screen.findViewById(R.id.rec_time_zone);
        assertEquals(TimeZone.getAvailableIDs().length, list.getAdapter().getItemCount());
        Toolbar bar = screen.findViewById(R.id.tool_bar);
        assertEquals(screen.getString(R.string.world_time_text), bar.getTitle());
        // GMT time text must match this minute or the one before.
        assertTrue(now("GMT").contains(text(screen, R.id.tv_gmt_time)));

        ((SearchView) bar.getMenu().findItem(R.id.action_search).getActionView()).setQuery("tokyo", false);
        shadowOf(Looper.getMainLooper()).idle();
        // The lower-case "tokyo" matches Asia/Tokyo, so the filter ignores case.
        assertEquals(1, list.getAdapter().getItemCount());

        // RecyclerView creates no child views until it is measured and laid out, so getChildAt(0)
        // would be null without these two calls.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        View row = list.getChildAt(0);
        assertEquals("Asia/Tokyo", ((TextView) row.findViewById(R.id.tv_row_tz_id)).getText().toString());
        // The head letter "A" is the first letter of the ID.
        assertEquals("A", ((TextView) row.findViewById(R.id.tv_country_head)).getText().toString());
        assertTrue(now("Asia/Tokyo").contains(((TextView) row.findViewById(R.id.tv_row_time)).getText().toString()));
    }

    /** The zone's time as the screen formats it, this minute and the one before. */
    private static List<String> now(String zone) {
        // Uses the default locale, so the AM/PM text matches the screen only when both use the
        // same locale.
        SimpleDateFormat time = new SimpleDateFormat("h:mm a");
        time.setTimeZone(TimeZone.getTimeZone(zone));
        return Arrays.asList(time.format(new Date()), time.format(new Date(System.currentTimeMillis() - 60_000)));
    }
}
