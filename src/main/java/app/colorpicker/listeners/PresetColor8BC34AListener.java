/*
 * Applies a fixed preset: on click it finds the positions of "8B", "C3" and "4A" in
 * activity.hexChars and passes them, in that order, to ColorPickerActivity.setPresetColor.
 */
package app.colorpicker.listeners;

import android.view.View;

import com.belrevia.tools.utils.colorpicker.ColorPickerActivity;

public class PresetColor8BC34AListener implements View.OnClickListener {

    public final ColorPickerActivity activity;

    public PresetColor8BC34AListener(ColorPickerActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ColorPickerActivity.setPresetColor(activity, activity.hexChars.indexOf("8B"), activity.hexChars.indexOf("C3"),activity.hexChars.indexOf("4A") );
    }
}
