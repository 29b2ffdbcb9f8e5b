/*
 * Seek-bar listener that passes the progress value straight to the magnifier view as its radius.
 * fromUser is ignored, so programmatic changes also apply, and starting or stopping a touch does
 * nothing.
 */
package app.magnifier.ui;

import android.widget.SeekBar;

import com.belrevia.tools.tools.magnifier.MagnifierActivity;

public class MagnifierRadiusChangeListener implements SeekBar.OnSeekBarChangeListener {
    public final MagnifierActivity activity;

    public MagnifierRadiusChangeListener(MagnifierActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // For example, progress 0 gives radius 0 and progress 40 gives radius 40.
        MagnifierActivity.getImageView(activity).setRadius(progress);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
