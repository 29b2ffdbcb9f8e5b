/*
 * Applies a fixed preset: on click it finds the positions of "60", "7D" and "8B" in
 * activity.hexChars and passes them, in that order, to ColorPickerActivity.setPresetColor.
 */
package app.colorpicker.listeners;

import android.view.View;

import com.belrevia.tools.utils.colorpicker.ColorPickerActivity;

public class PresetColor607D8BListener implements View.OnClickListener {

    public final ColorPickerActivity activity;

    public PresetColor607D8BListener(ColorPickerActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ColorPickerActivity.setPresetColor(activity, activity.hexChars.indexOf("60"), activity.hexChars.indexOf("7D"),activity.hexChars.indexOf("8B") );
    }
}
