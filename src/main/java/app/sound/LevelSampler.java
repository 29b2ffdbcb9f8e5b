/*
 * Background loop that polls the recorder's peak amplitude while the activity is alive and, while
 * it is resumed, turns each reading into decibels. Each reading feeds SoundLevels.update. The
 * sampler then posts a what = 1 message to the activity's handler, which redraws on its own
 * thread.
 */
package app.sound;

import android.media.MediaRecorder;
import android.os.Message;

import com.belrevia.tools.sound.soundlevel.SoundLevelActivity;

public class LevelSampler implements Runnable {
    public final SoundLevelActivity activity;

    public LevelSampler(SoundLevelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        while (SoundLevelActivity.getAlive(activity)) {
            try {
                if (SoundLevelActivity.getResumed(activity)) {
                    MediaRecorder recorder = SoundLevelActivity.getRecorder(activity).recorder;
                    float amplitude;
                    if (recorder != null) {
                        try {
                            // getMaxAmplitude reports the peak since the previous call, so each
                            // reading covers roughly one sleep interval.
                            amplitude = recorder.getMaxAmplitude();
                        } catch (IllegalArgumentException e) {
                            e.printStackTrace();
                            amplitude = 0;
                        }
                    } else {
                        // Without a recorder, a fixed amplitude of 5 is used, which gives about 14
                        // dB.
                        amplitude = 5;
                    }
                    activity.amplitude = amplitude;
                    // Zero is excluded because log10(0) is negative infinity. Readings of 1000000
                    // or more are dropped too.
                    if (activity.amplitude > 0 && activity.amplitude < 1000000) {
                        // Example: an amplitude of 1000 gives 20 * log10(1000) = 60 dB.
                        float db = (float) Math.log10(activity.amplitude) * 20.0f;
                        SoundLevels.update(db);
                        Message msg = new Message();
                        msg.what = 1;
                        activity.handler.sendMessage(msg);
                    }
                }
                // After a reset, the sampler waits 1200 ms instead of 200 ms before the next
                // reading, then clears the request.
                if (activity.resetRequested) {
                    Thread.sleep(1200);
                    activity.resetRequested = false;
                } else {
                    Thread.sleep(200);
                }
            } catch (InterruptedException e) {
                e.printStackTrace();
                SoundLevelActivity.setRunning(activity, false);
            }
        }
    }
}
