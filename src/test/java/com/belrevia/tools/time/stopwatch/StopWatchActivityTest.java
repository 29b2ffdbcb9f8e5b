/*
 * Checks the stopwatch against the Robolectric main-looper clock. The start button toggles between
 * running and paused, and the set counter counts the pauses. Reset zeroes the time but not the set
 * count, which has its own reset button. The second test checks that a saved instance state
 * restores both the time and the set count on a new screen.
 */
package com.belrevia.tools.time.stopwatch;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static com.belrevia.tools.FromHome.text;

import com.belrevia.tools.FromHome;
import android.os.Bundle;
import android.os.Looper;
import android.widget.Button;

import com.qp966.cocosandroid.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class StopWatchActivityTest {

    @Test
    public void startRunPauseResetCountsSets() {
        StopWatchActivity a = FromHome.open(9, StopWatchActivity.class).get();
        assertEquals("0:00.0", text(a, org.litepal.R.id.time));

        a.findViewById(R.id.start).performClick();
        // 65 400 ms of looper time is shown as "1:05.4", in minutes, seconds and tenths.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(65_400));
        a.findViewById(R.id.start).performClick();
        // Ten seconds pass while paused, and the shown time stays at 1:05.4.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));

        assertEquals("1:05.4", text(a, org.litepal.R.id.time));
        assertEquals("Start", ((Button) a.findViewById(R.id.start)).getText().toString());
        assertEquals("Sets: 1", text(a, R.id.sets_counter));

        a.findViewById(R.id.start).performClick();
        // The second pause raises the count to 2 before reset.
        a.findViewById(R.id.start).performClick();
        a.findViewById(R.id.reset).performClick();
        assertEquals("0:00.0", text(a, org.litepal.R.id.time));
        // Reset cleared the time but kept the count of sets.
        assertEquals("Sets: 2", text(a, R.id.sets_counter));
        a.findViewById(R.id.reset_sets_count_button).performClick();
        assertEquals("Sets: 0", text(a, R.id.sets_counter));
    }

    @Test
    public void recreatedScreenShowsRestoredState() {
        ActivityController<StopWatchActivity> c = Robolectric.buildActivity(StopWatchActivity.class).setup();
        c.get().findViewById(R.id.start).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        c.get().findViewById(R.id.start).performClick();

        Bundle state = new Bundle();
        // The state is saved while the stopwatch is paused at 3 s, then the first screen is
        // destroyed, so the second screen can only get its values from this Bundle.
        c.saveInstanceState(state).pause().stop().destroy();
        StopWatchActivity b = Robolectric.buildActivity(StopWatchActivity.class).setup(state).get();

        // The restored time is the paused 3 s, and no time has been added during the recreate.
        assertEquals("0:03.0", text(b, org.litepal.R.id.time));
        assertEquals("Sets: 1", text(b, R.id.sets_counter));
    }
}
