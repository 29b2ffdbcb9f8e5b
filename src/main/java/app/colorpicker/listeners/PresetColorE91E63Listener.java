/*
 * Applies a fixed preset: on click it finds the positions of "E9", "1E" and "63" in
 * activity.hexChars and passes them, in that order, to ColorPickerActivity.setPresetColor.
 */
package app.colorpicker.listeners;

import android.view.View;

import com.belrevia.tools.utils.colorpicker.ColorPickerActivity;

public class PresetColorE91E63Listener implements View.OnClickListener {

    public final ColorPickerActivity activity;

    public PresetColorE91E63Listener(ColorPickerActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ColorPickerActivity.setPresetColor(activity, activity.hexChars.indexOf("E9"), activity.hexChars.indexOf("1E"),activity.hexChars.indexOf("63") );
    }
}
