/*
 * The text-to-speech screen first starts the voice-data check for a result. The test answers it
 * with a pass so that the engine is set up. It then types text, taps speak, and checks what the
 * shadowed TextToSpeech last spoke.
 */
package com.belrevia.tools.sound.texttospeech;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.belrevia.tools.FromHome;
import android.content.Intent;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.widget.EditText;

import com.qp966.cocosandroid.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TextToSpeechTest {

    @Test
    public void theEnteredTextIsSpoken() {
        TextToSpeechActivity screen = FromHome.open(16, TextToSpeechActivity.class).get();
        Intent check = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(TextToSpeech.Engine.ACTION_CHECK_TTS_DATA, check.getAction());
        // A pass code with null data is enough to let the screen set up its engine; idling the
        // looper then runs the callbacks that follow.
        shadowOf(screen).receiveResult(check, TextToSpeech.Engine.CHECK_VOICE_DATA_PASS, null);
        shadowOf(Looper.getMainLooper()).idle();

        ((EditText) screen.findViewById(R.id.enter)).setText("Hello from the tools");
        screen.findViewById(R.id.speak).performClick();

        assertEquals("Hello from the tools", shadowOf(screen.tts).getLastSpokenText());
    }
}
