/*
 * On click, looks up "F4", "43" and "36" in activity.hexChars and hands those three positions, in
 * that order, to ColorPickerActivity.setPresetColor with the activity.
 */
package app.colorpicker.listeners;

import android.view.View;

import com.belrevia.tools.utils.colorpicker.ColorPickerActivity;

public class PresetColorF44336Listener implements View.OnClickListener {

    public final ColorPickerActivity activity;

    public PresetColorF44336Listener(ColorPickerActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ColorPickerActivity.setPresetColor(activity, activity.hexChars.indexOf("F4"), activity.hexChars.indexOf("43"),activity.hexChars.indexOf("36") );
    }
}
