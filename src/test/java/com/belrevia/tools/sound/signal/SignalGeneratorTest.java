/*
 * Drives the signal generator through its step buttons. One button moves the tone by a semitone
 * and two more move it through larger steps. The mute button stops the tone thread and clears it.
 * The steps stop at an upper limit, where the forward button is disabled. The test reads the
 * generator's frequency, playing and thread fields directly.
 */
package com.belrevia.tools.sound.signal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.belrevia.tools.FromHome;
import android.widget.TextView;

import com.qp966.cocosandroid.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SignalGeneratorTest {

    @Test
    public void stepsChangeTheToneAndMuteStopsIt() {
        ActivityController<SignalGeneratorActivity> controller = FromHome.open(45, SignalGeneratorActivity.class);
        SignalGeneratorActivity screen = controller.get();
        TextView shown = (TextView) screen.findViewById(R.id.frequency_text);
        // A tone thread is already running once setup completes.
        assertTrue(screen.generator.thread.isAlive());

        // A semitone up from 440 Hz is 466.16 Hz.
        screen.findViewById(R.id.higher).performClick();
        // 440 × 2^(1/12) ≈ 466.16, and the label rounds it to one decimal.
        assertEquals(466.16, screen.generator.frequency, 0.01);
        assertEquals("466.2 Hz", shown.getText().toString());

        screen.findViewById(R.id.forward).performClick();
        // From 466.16 Hz a forward step lands on the round value 1000 Hz.
        assertEquals(1000, screen.generator.frequency, 0);
        screen.findViewById(R.id.back).performClick();
        screen.findViewById(R.id.back).performClick();
        // Two back steps from 1000 Hz land on 250 Hz.
        assertEquals(250, screen.generator.frequency, 0);

        screen.findViewById(R.id.mute).performClick();
        assertFalse(screen.generator.playing);
        assertNull(screen.generator.thread);
        // Pause and destroy end the activity once the tone has been muted.
        controller.pause().destroy();
    }

    @Test
    public void theEndStepsDisableTheirButtons() {
        SignalGeneratorActivity screen = FromHome.open(45, SignalGeneratorActivity.class).get();
        // Muting first means no tone thread runs during the twelve steps.
        screen.findViewById(R.id.mute).performClick();
        for (int i = 0; i < 12; i++) {
            screen.findViewById(R.id.forward).performClick();
        }
        assertEquals(20000, screen.generator.frequency, 0);
        // At the top step only forward is disabled, and back stays usable.
        assertFalse(screen.findViewById(R.id.forward).isEnabled());
        assertTrue(screen.findViewById(R.id.back).isEnabled());
        screen.findViewById(R.id.higher).performClick();
        // A semitone up from 20000 Hz leaves the frequency unchanged, so the top limit also holds
        // for the semitone button.
        assertEquals(20000, screen.generator.frequency, 0);
    }
}
