/*
 * Copies the red seek bar's progress into activity.red and redraws the hex label and both
 * previews, reading green and blue as the other listeners last left them.
 */
package app.colorpicker.listeners;

import android.graphics.Color;
import android.widget.SeekBar;

import com.belrevia.tools.utils.colorpicker.ColorPickerActivity;
import app.view.toolbar.helper.ColorViewHelper;

public class RedSeekBarListener implements SeekBar.OnSeekBarChangeListener {

    public final ColorPickerActivity activity;

    public RedSeekBarListener(ColorPickerActivity activity){
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        activity.red = progress;
        // The label is built in red, green, blue order, and each channel value serves as an index
        // into hexValues.
        activity.hexText.setText(ColorViewHelper.newBuilder("#").append(ColorPickerActivity.hexValues[activity.red])
                .append(ColorPickerActivity.hexValues[activity.green]).append(ColorPickerActivity.hexValues[activity.blue]).toString());
        // The label text, not the builder, feeds both previews, so whatever text ends up here must
        // parse as a color.
        activity.colorPreview.setBackgroundColor(Color.parseColor(activity.hexText.getText().toString()));
        activity.colorPreviewSmall.setBackgroundColor(Color.parseColor(activity.hexText.getText().toString()));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
