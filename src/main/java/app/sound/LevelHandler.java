/*
 * Runs on the handler's thread and refreshes the sound level screen whenever LevelSampler posts a
 * message with what = 1. It reads the shared static levels in SoundLevels and writes them to the
 * activity's text views.
 */
package app.sound;

import android.os.Handler;
import android.os.Message;

import com.belrevia.tools.sound.soundlevel.SoundLevelActivity;

import java.text.DecimalFormat;
import java.util.Date;

public class LevelHandler extends Handler {
    public final SoundLevelActivity activity;

    public LevelHandler(SoundLevelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);

        // With "####.0" one decimal is always shown, but a leading zero is not, so 0.5 formats as
        // ".5".
        DecimalFormat df = new DecimalFormat("####.0");

        if (msg.what == 1) {
            activity.speedometer.scheduleRedraw();
            activity.minValueView.setText(df.format(SoundLevels.minLevel));
            // The average is the midpoint of min and max, not a mean of the readings: min 30 and
            // max 70 show 50.0.
            activity.avgValueView.setText(df.format((SoundLevels.minLevel + SoundLevels.maxLevel) / 2));
            activity.maxValueView.setText(df.format(SoundLevels.maxLevel));
            activity.currentValueView.setText(df.format(SoundLevels.currentLevel));

            // The counter alternates between 0 and 1, resetting on every second message.
            if (activity.counter == 1) {
                long timeTaken = (new Date().getTime() - activity.lastUpdate) / 1000;
                activity.counter = 0;
            } else {
                activity.counter += 1;
            }
        }
    }
}
