/*
 * Click listener that resets the shared sound levels to their starting values and asks the sampler
 * for a longer pause.
 */
package app.sound;

import android.view.View;

import com.belrevia.tools.sound.soundlevel.SoundLevelActivity;

public class ResetClickListener implements View.OnClickListener {
    public final SoundLevelActivity activity;

    public ResetClickListener(SoundLevelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.resetRequested = true;
        // minLevel restarts at 100 so that the first new reading below it becomes the new minimum.
        SoundLevels.minLevel = 100;
        SoundLevels.currentLevel = 0;
        SoundLevels.previousLevel = 0;
        SoundLevels.maxLevel = 0;
    }
}
