/*
 * On click, looks up "00", "BC" and "D4" in activity.hexChars and hands those three positions, in
 * that order, to ColorPickerActivity.setPresetColor with the activity.
 */
package app.colorpicker.listeners;

import android.view.View;

import com.belrevia.tools.utils.colorpicker.ColorPickerActivity;

public class PresetColor00BCD4Listener implements View.OnClickListener {

    public final ColorPickerActivity activity;

    public PresetColor00BCD4Listener(ColorPickerActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ColorPickerActivity.setPresetColor(activity, activity.hexChars.indexOf("00"), activity.hexChars.indexOf("BC"),activity.hexChars.indexOf("D4") );
    }
}
