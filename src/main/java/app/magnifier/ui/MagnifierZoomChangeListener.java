/*
 * Seek-bar listener that turns the progress value into the magnifier view's magnification factor.
 * Starting or stopping a touch is ignored.
 */
package app.magnifier.ui;

import android.widget.SeekBar;

import com.belrevia.tools.tools.magnifier.MagnifierActivity;

public class MagnifierZoomChangeListener implements SeekBar.OnSeekBarChangeListener {
    public final MagnifierActivity activity;

    public MagnifierZoomChangeListener(MagnifierActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Adds 1 so that progress 0 still gives factor 1 rather than 0. For example, progress 3
        // gives factor 4.
        MagnifierActivity.getImageView(activity).setMFactor(progress + 1);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
