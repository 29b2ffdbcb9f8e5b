/*
 * Builds one second of 16-bit mono audio shaped as a single half sine wave, plays it once through
 * a static AudioTrack on the music stream, and announces the play with a local broadcast. The
 * track releases itself when playback reaches the last sample. If setup fails, the track is
 * released and the broadcast is skipped.
 */
package app.whistle;

import android.content.Context;
import android.content.Intent;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

/**
 * Dog Whistle Player
 */
public class WhistlePlayer {

    /**
     * Samples per second, so a buffer this long plays for one second.
     */
    private static final int SAMPLE_RATE = 44100;

    public final Context context;

    public WhistlePlayer(Context context) {
        this.context = context;
    }

    public void playWhistle(int type) {
        try {
            short[] samples = new short[SAMPLE_RATE];
            // fills each pair of samples with a negated and a plain sine value
            for (int i = 0; i < SAMPLE_RATE; i += 2) {
                // angle runs from 0 toward π across the buffer. At i = 22050 it is π/2, giving amp
                // 32767, so samples 22050 and 22051 become −32767 and 32767. The buffer length is
                // even, so i + 1 stays in range.
                double angle = i * Math.PI / SAMPLE_RATE;
                short amp = (short) (Math.round(Math.sin(angle) * Short.MAX_VALUE));
                samples[i] = (short) -amp;
                samples[i + 1] = amp;
            }

            AudioTrack audioTrack = null;
            try {
                // The buffer size is given in bytes: 44100 shorts at 2 bytes each is 88200. All of
                // it is written before play(), as static mode requires.
                audioTrack = new AudioTrack(AudioManager.STREAM_MUSIC, SAMPLE_RATE,
                        AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_16BIT,
                        samples.length * 2, AudioTrack.MODE_STATIC);
                audioTrack.write(samples, 0, samples.length);
                // The marker counts frames. Mono 16-bit has one frame per sample, so it fires at
                // the end of playback and the listener releases the track.
                audioTrack.setNotificationMarkerPosition(samples.length);
                audioTrack.setPlaybackPositionUpdateListener(new AudioTrack.OnPlaybackPositionUpdateListener() {
                    @Override
                    public void onMarkerReached(AudioTrack track) {
                        track.release();
                    }

                    @Override
                    public void onPeriodicNotification(AudioTrack track) {
                    }
                });
                Log.d("Whistle", "Start playing audio track");
                audioTrack.play();
            } catch (Exception e) {
                e.printStackTrace();
                if (audioTrack != null) {
                    audioTrack.release();
                }
                // Returning here skips the broadcast, so listeners hear of a whistle only when
                // play() succeeded.
                return;
            }

            // Sent only after the audio track has started playing; the type argument is never
            // used.
            LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("Whistle.ACTION_WHISTLE_BLOWN"));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
