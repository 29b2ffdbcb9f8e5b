/*
 * A touch-down on the keyboard view must play the sound resource of the key under it and no other.
 * The view's own sound pool is shadowed so that the played resources can be checked.
 */
package com.belrevia.tools.sound.piano;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.belrevia.tools.FromHome;
import android.view.MotionEvent;


import com.qp966.cocosandroid.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSoundPool;

@RunWith(RobolectricTestRunner.class)
public class PianoTest {

    @Test
    public void pressingAKeyPlaysItsNote() {
        PianoActivity piano = FromHome.open(4, PianoActivity.class).get();
        PianoActivity.KeyboardView keys = piano.keyboardView;
        ShadowSoundPool pool = shadowOf(keys.soundPool);

        // The first white key of the upper row is the lowest note, C.
        keys.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));

        assertTrue(pool.wasResourcePlayed(R.raw.note0));
        assertFalse(pool.wasResourcePlayed(R.raw.note1));
    }
}
