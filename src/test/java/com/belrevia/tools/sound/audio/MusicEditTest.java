/*
 * Runs the audio editor from recording to saved file. A stubbed microphone feeds a constant byte
 * value, and MainActivity's permission check launches the editor. The test records for about 300
 * ms of real time, trims the first 10 ms by stepping the start marker, plays, and saves. It then
 * reads the returned content Uri to check that a WAV holding the kept samples comes back with read
 * permission granted.
 */
package com.belrevia.tools.sound.audio;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import com.belrevia.tools.MainActivity;
import com.qp966.cocosandroid.R;

import java.io.InputStream;
import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAudioRecord;

@RunWith(RobolectricTestRunner.class)
public class MusicEditTest {

    /**
     * The audio source is set statically, so clearing it here stops the stub from reaching later
     * tests.
     */
    @After
    public void tearDown() {
        ShadowAudioRecord.clearSource();
    }

    @Test
    public void recordStopTrimAndSaveReturnsTheFile() throws Exception {
        // The microphone hears a steady value, 10 ms at a time.
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInByteArray(byte[] data, int offset, int size, boolean blocking) {
                // Each read returns at most SAMPLE_RATE / 50 bytes, which is SAMPLE_RATE / 100
                // 16-bit samples, i.e. 10 ms of audio.
                int n = Math.min(size, MusicEditActivity.SAMPLE_RATE / 50);
                Arrays.fill(data, offset, offset + n, (byte) 0x10);
                try {
                    // The sleep paces the reads at about real time, so 300 ms of recording gives
                    // roughly thirty reads; an interrupt ends the read with 0 bytes.
                    Thread.sleep(10);
                } catch (InterruptedException e) {
                    return 0;
                }
                return n;
            }
        });
        // Permissions are granted first so that checkAudioPermissions starts the editor directly
        // instead of asking for them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.checkAudioPermissions(home);
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals("com.belrevia.tools.sound.audio.MusicEditActivity", intent.getComponent().getClassName());
        MusicEditActivity editor = Robolectric.buildActivity(MusicEditActivity.class, intent).setup().get();

        editor.findViewById(R.id.bt_record).performClick();
        // Recording runs off the main thread, so real time has to pass; idling the looper would
        // not feed the recorder.
        Thread.sleep(300);
        editor.findViewById(R.id.bt_record).performClick();
        int recorded = editor.samples.length;
        assertTrue(recorded > 0);
        // Two 0x10 bytes make the 16-bit sample 0x1010, and since both bytes are equal the byte
        // order does not matter.
        assertEquals(0x1010, editor.samples[0]);

        // Moving the start marker one step right drops the first 10 ms.
        editor.onStepRight(editor.startMarker, 1);
        // One step right moves startSample by SAMPLE_RATE / 100 samples.
        assertEquals(MusicEditActivity.SAMPLE_RATE / 100, editor.startSample);
        // Playback runs before save, so saving must still work after the trimmed range has been
        // played.
        editor.findViewById(R.id.bt_play).performClick();
        editor.findViewById(R.id.bt_save).performClick();

        assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());
        // The caller gets a content Uri that it may read, not a path into this app's files.
        Intent result = shadowOf(editor).getResultIntent();
        assertEquals("content", result.getData().getScheme());
        assertTrue((result.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        byte[] wav;
        try (InputStream in = editor.getContentResolver().openInputStream(result.getData())) {
            wav = in.readAllBytes();
        }
        assertArrayEquals("RIFF".getBytes(), Arrays.copyOf(wav, 4));
        // The size is a 44-byte header plus 2 bytes for each sample kept after dropping the first
        // SAMPLE_RATE / 100.
        assertEquals(44 + (recorded - MusicEditActivity.SAMPLE_RATE / 100) * 2, wav.length);
        assertTrue(editor.isFinishing());
    }
}
