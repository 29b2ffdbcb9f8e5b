package com.belrevia.tools.time;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.belrevia.tools.FromHome;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.qp966.cocosandroid.R;

import java.text.SimpleDateFormat;
import java.util.Date;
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
        ((SearchView) bar.getMenu().findItem(R.id.action_search).getActionView()).setQuery("tokyo", false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, list.getAdapter().getItemCount());

        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        View row = list.getChildAt(0);
        assertEquals("Asia/Tokyo", ((TextView) row.findViewById(R.id.tv_row_tz_id)).getText().toString());
        assertEquals("A", ((TextView) row.findViewById(R.id.tv_country_head)).getText().toString());
        SimpleDateFormat time = new SimpleDateFormat("h:mm a");
        time.setTimeZone(TimeZone.getTimeZone("Asia/Tokyo"));
        String shown = ((TextView) row.findViewById(R.id.tv_row_time)).getText().toString();
        assertTrue(shown, shown.equals(time.format(new Date()))
                || shown.equals(time.format(new Date(System.currentTimeMillis() - 60_000))));
    }
}
