package com.belrevia.tools.sound.signal;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;

/**
 * Plays a continuous sine tone through a streaming AudioTrack on its own thread. The frequency is
 * read afresh for each buffer, so a change is heard at once, and the phase carries on between
 * buffers so the tone has no clicks.
 */
public class SignalGenerator implements Runnable {
    public static final int SAMPLE_RATE = 44100;

    public volatile double frequency = 440;
    public volatile boolean playing;
    public Thread thread;

    public void start() {
        if (thread == null) {
            playing = true;
            thread = new Thread(this);
            thread.start();
        }
    }

    public void stop() {
        playing = false;
        if (thread != null) {
            try {
                thread.join();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            thread = null;
        }
    }

    @Override
    public void run() {
        int size = Math.max(AudioTrack.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_OUT_MONO,
                AudioFormat.ENCODING_PCM_16BIT), 4096);
        AudioTrack track = new AudioTrack(AudioManager.STREAM_MUSIC, SAMPLE_RATE, AudioFormat.CHANNEL_OUT_MONO,
                AudioFormat.ENCODING_PCM_16BIT, size, AudioTrack.MODE_STREAM);
        short[] buffer = new short[size / 2];
        double phase = 0;
        track.play();
        while (playing) {
            double step = 2 * Math.PI * frequency / SAMPLE_RATE;
            for (int i = 0; i < buffer.length; i++) {
                buffer[i] = (short) (Math.sin(phase) * Short.MAX_VALUE * 0.8);
                phase += step;
            }
            phase %= 2 * Math.PI;
            track.write(buffer, 0, buffer.length);
        }
        track.stop();
        track.release();
    }
}
