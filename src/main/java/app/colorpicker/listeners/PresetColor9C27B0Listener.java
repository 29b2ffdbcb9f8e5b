/*
 * On click, looks up "9C", "27" and "B0" in activity.hexChars and hands those three positions, in
 * that order, to ColorPickerActivity.setPresetColor with the activity.
 */
package app.colorpicker.listeners;

import android.view.View;

import com.belrevia.tools.utils.colorpicker.ColorPickerActivity;

public class PresetColor9C27B0Listener implements View.OnClickListener {

    public final ColorPickerActivity activity;

    public PresetColor9C27B0Listener(ColorPickerActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ColorPickerActivity.setPresetColor(activity, activity.hexChars.indexOf("9C"), activity.hexChars.indexOf("27"),activity.hexChars.indexOf("B0") );
    }
}
