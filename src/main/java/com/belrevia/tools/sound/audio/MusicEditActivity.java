/*
 * Captures 16 kHz mono 16-bit microphone audio on a background thread into a byte stream. When
 * recording stops, the bytes become the samples array that the waveform, the markers, playback and
 * saving all read. The selection is the half-open sample range from startSample to endSample.
 * Marker drags and steps go through setMarker, which clamps the range, and then showSelection,
 * which moves the markers and refreshes the text and buttons. Play and save both take their bytes
 * from selectionPcm, so they use the same range. A take becomes visible only once stopRecording
 * runs, which onPause also triggers.
 */
package com.belrevia.tools.sound.audio;

import android.content.Intent;
import android.graphics.Color;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioRecord;
import android.media.AudioTrack;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;

import app.view.toolbar.helper.ColorViewHelper;

import com.qp966.cocosandroid.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Locale;

/**
 * Records from the microphone, shows the recording as a waveform between a start and an end
 * MarkerView, plays the part between the markers and saves that part as a WAV file. Started with
 * was_get_content_intent, it returns the saved file's Uri and closes.
 */
public class MusicEditActivity extends AppCompatActivity implements MarkerView.MarkerListener, View.OnClickListener {
    /**
     * Shared by capture, playback, the WAV header, the time text and the marker step, so one
     * second is 16000 samples or 32000 bytes.
     */
    public static final int SAMPLE_RATE = 16000;

    public WaveformView waveformView;
    public MarkerView startMarker, endMarker;
    public TextView infoText;
    public Button recordButton, playButton, saveButton;

    /**
     * Empty until the first take, so the showSelection call in onCreate disables play and save.
     */
    public short[] samples = new short[0];
    /**
     * Invariant 0 <= startSample <= endSample <= samples.length, kept by setMarker and reset to
     * the whole take by stopRecording.
     */
    public int startSample, endSample;
    /**
     * Finger x and marker sample at the start of a drag; onMove offsets from these rather than
     * from the previous move, so rounding errors do not build up.
     */
    public float pressX;
    public int pressSample;

    /**
     * Written on the UI thread and polled by the record thread's loop, hence volatile.
     */
    public volatile boolean recording;
    public Thread recordThread;
    /**
     * Filled only by the record thread and read after stopRecording's join, which makes the
     * thread's writes visible to the UI thread.
     */
    public ByteArrayOutputStream recorded;
    public AudioTrack player;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.form_music_edit);
        Toolbar toolbar = (Toolbar) findViewById(R.id.tool_bar);
        setSupportActionBar(toolbar);
        ColorViewHelper.setupActionBar(this, R.string.audio_recorder_text, getSupportActionBar(), true, true).setUpIndicator(com.example.jpushdemo.R.id.popLayoutId);
        toolbar.setTitleTextColor(Color.WHITE);

        waveformView = (WaveformView) findViewById(R.id.waveform);
        startMarker = (MarkerView) findViewById(R.id.marker_start);
        endMarker = (MarkerView) findViewById(R.id.marker_end);
        infoText = (TextView) findViewById(R.id.music_info);
        recordButton = (Button) findViewById(R.id.bt_record);
        playButton = (Button) findViewById(R.id.bt_play);
        saveButton = (Button) findViewById(R.id.bt_save);
        startMarker.setListener(this);
        endMarker.setListener(this);
        recordButton.setOnClickListener(this);
        playButton.setOnClickListener(this);
        saveButton.setOnClickListener(this);
        showSelection();
    }

    @Override
    public void onClick(View v) {
        if (v == recordButton) {
            if (recording) {
                stopRecording();
            } else {
                startRecording();
            }
        } else if (v == playButton) {
            play();
        } else if (v == saveButton) {
            save();
        }
    }

    public void startRecording() {
        // Buffer size in bytes, never below 4096. getMinBufferSize returns a negative error code
        // for unsupported settings, and the max turns that into 4096.
        final int size = Math.max(AudioRecord.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO,
                AudioFormat.ENCODING_PCM_16BIT), 4096);
        AudioRecord created = null;
        try {
            // A recorder that fails to initialise makes startRecording throw
            // IllegalStateException, so both failures land in the catch. The catch frees the
            // native recorder and shows a message without touching the current take.
            created = new AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO,
                    AudioFormat.ENCODING_PCM_16BIT, size);
            created.startRecording();
        } catch (Exception e) {
            e.printStackTrace();
            if (created != null) {
                created.release();
            }
            Toast.makeText(this, R.string.activity_recStartErr, Toast.LENGTH_SHORT).show();
            return;
        }
        final AudioRecord record = created;
        // Stops any playback so the speaker is not playing while the microphone records.
        stopPlayer();
        // A fresh stream for each take; the previous take stays in samples until stopRecording
        // replaces it.
        recorded = new ByteArrayOutputStream();
        recording = true;
        recordButton.setText(R.string.music_stop);
        recordThread = new Thread(() -> {
            byte[] chunk = new byte[size];
            // Reads until the flag is cleared. read returns zero or a negative error code when
            // nothing was captured, and those results are skipped.
            while (recording) {
                int n = record.read(chunk, 0, chunk.length);
                if (n > 0) {
                    recorded.write(chunk, 0, n);
                }
            }
            // The recorder is stopped and released on this thread after its last read, so it is
            // never released in the middle of a read.
            record.stop();
            record.release();
        });
        recordThread.start();
    }

    public void stopRecording() {
        recording = false;
        try {
            // Waits for the final chunk and the recorder's release before the bytes are taken.
            recordThread.join();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        byte[] pcm = recorded.toByteArray();
        // Two bytes per sample, and an odd trailing byte is dropped: 32001 bytes give 16000
        // samples, one second.
        samples = new short[pcm.length / 2];
        ByteBuffer.wrap(pcm).order(ByteOrder.LITTLE_ENDIAN).asShortBuffer().get(samples);
        // The new selection covers the whole take.
        startSample = 0;
        endSample = samples.length;
        waveformView.setSamples(samples);
        recordButton.setText(R.string.music_record);
        showSelection();
    }

    public void play() {
        stopPlayer();
        // Length is in samples, but AudioTrack wants bytes, hence length * 2: a half-second
        // selection of 8000 samples needs a 16000-byte buffer.
        int length = endSample - startSample;
        if (length <= 0) {
            return;
        }
        // In MODE_STATIC the whole selection is written into the track before play starts. The
        // track is kept in player so the next play, record or pause can release it.
        player = new AudioTrack(AudioManager.STREAM_MUSIC, SAMPLE_RATE, AudioFormat.CHANNEL_OUT_MONO,
                AudioFormat.ENCODING_PCM_16BIT, length * 2, AudioTrack.MODE_STATIC);
        player.write(selectionPcm(), 0, length * 2);
        player.play();
    }

    public void stopPlayer() {
        if (player != null) {
            // Releasing also stops playback. Clearing the field makes a repeated call do nothing.
            player.release();
            player = null;
        }
    }

    public void save() {
        // The data size in bytes is length * 2 throughout: a one-second selection gives 32000 data
        // bytes, a RIFF size of 32036 and a 32044-byte file.
        int length = endSample - startSample;
        // App-specific music folder, falling back to internal storage when external storage is
        // unavailable and this returns null.
        File dir = getExternalFilesDir(Environment.DIRECTORY_MUSIC);
        File file = new File(dir != null ? dir : getFilesDir(), "record_" + System.currentTimeMillis() + ".wav");
        // 44-byte little-endian WAV header. It holds the RIFF size and a 16-byte fmt chunk with
        // format 1 (PCM), 1 channel and the sample rate. The byte rate is SAMPLE_RATE * 2 and the
        // block align is 2, for mono 16-bit. The data chunk tag and its size come last.
        ByteBuffer header = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN);
        header.put("RIFF".getBytes()).putInt(36 + length * 2).put("WAVEfmt ".getBytes()).putInt(16)
                .putShort((short) 1).putShort((short) 1).putInt(SAMPLE_RATE).putInt(SAMPLE_RATE * 2)
                .putShort((short) 2).putShort((short) 16).put("data".getBytes()).putInt(length * 2);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(header.array());
            out.write(selectionPcm());
        } catch (IOException e) {
            // On a write failure the message is shown and the activity stays open with no result
            // set.
            e.printStackTrace();
            Toast.makeText(this, e.getMessage(), Toast.LENGTH_SHORT).show();
            return;
        }
        Toast.makeText(this, file.getPath(), Toast.LENGTH_LONG).show();
        // When launched to pick content, returns a FileProvider Uri and grants the caller read
        // permission. The authority must match a provider declared for this package, or
        // getUriForFile throws.
        if (getIntent().getBooleanExtra("was_get_content_intent", false)) {
            Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".com.belrevia.tools.provider", file);
            setResult(RESULT_OK, new Intent().setData(uri).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION));
            finish();
        }
    }

    /** The samples between the markers as 16-bit little-endian PCM. */
    public byte[] selectionPcm() {
        // The short view writes into the same backing array in the buffer's little-endian order,
        // so array() already holds the encoded bytes. An empty selection yields an empty array.
        ByteBuffer pcm = ByteBuffer.allocate((endSample - startSample) * 2).order(ByteOrder.LITTLE_ENDIAN);
        pcm.asShortBuffer().put(samples, startSample, endSample - startSample);
        return pcm.array();
    }

    /** Moves a marker to the sample, kept between the other marker and the recording's ends. */
    public void setMarker(MarkerView marker, int sample) {
        if (marker == startMarker) {
            // Clamping to the other marker keeps the markers from crossing: with endSample at
            // 8000, a start dragged to 9000 lands at 8000.
            startSample = Math.max(0, Math.min(endSample, sample));
        } else {
            endSample = Math.max(startSample, Math.min(samples.length, sample));
        }
        showSelection();
    }

    public void showSelection() {
        // Pixels per sample, zero before the first take. With an 800-pixel waveform and 16000
        // samples the scale is 0.05, so sample 8000 sits at x 400.
        float scale = samples.length == 0 ? 0 : (float) waveformView.getWidth() / samples.length;
        startMarker.setTranslationX(startSample * scale);
        // The end marker's width is subtracted so that its right edge meets the end position.
        endMarker.setTranslationX(endSample * scale - endMarker.getWidth());
        waveformView.setSelection(startSample, endSample);
        infoText.setText(String.format(Locale.US, "%.2f s - %.2f s / %.2f s", startSample / (float) SAMPLE_RATE,
                endSample / (float) SAMPLE_RATE, samples.length / (float) SAMPLE_RATE));
        // Playing and saving need at least one selected sample.
        playButton.setEnabled(endSample > startSample);
        saveButton.setEnabled(endSample > startSample);
    }

    @Override
    public void onPress(MarkerView marker, float posX) {
        pressX = posX;
        pressSample = marker == startMarker ? startSample : endSample;
    }

    @Override
    public void onMove(MarkerView marker, float posX) {
        // Converts finger travel to samples at the waveform's scale: at 800 pixels and 16000
        // samples, a 40-pixel drag moves 800 samples. Math.max avoids dividing by zero before
        // layout.
        setMarker(marker, pressSample + (int) ((posX - pressX) * samples.length / Math.max(1, waveformView.getWidth())));
    }

    @Override
    public void onStepLeft(MarkerView marker, int step) {
        // Each step is SAMPLE_RATE / 100 = 160 samples, or 10 ms, so three steps move 480 samples.
        setMarker(marker, (marker == startMarker ? startSample : endSample) - step * SAMPLE_RATE / 100);
    }

    @Override
    public void onStepRight(MarkerView marker, int step) {
        setMarker(marker, (marker == startMarker ? startSample : endSample) + step * SAMPLE_RATE / 100);
    }

    @Override
    public void onSelect(MarkerView marker) {
        play();
    }

    @Override
    public void onRelease(MarkerView marker) {
    }

    @Override
    public void onFocus(MarkerView marker) {
    }

    @Override
    public void onKeyRelease() {
    }

    @Override
    public void onRedraw() {
    }

    @Override
    public void onPause() {
        // Ends a take in progress so the microphone and thread are released and what was captured
        // is kept.
        if (recording) {
            stopRecording();
        }
        stopPlayer();
        super.onPause();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
