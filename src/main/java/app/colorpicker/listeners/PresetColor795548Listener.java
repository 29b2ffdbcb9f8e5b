/*
 * Clicking passes the positions of "79", "55" and "48" within activity.hexChars, in that order, to
 * ColorPickerActivity.setPresetColor together with the activity.
 */
package app.colorpicker.listeners;

import android.view.View;

import com.belrevia.tools.utils.colorpicker.ColorPickerActivity;

public class PresetColor795548Listener implements View.OnClickListener {

    public final ColorPickerActivity activity;

    public PresetColor795548Listener(ColorPickerActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ColorPickerActivity.setPresetColor(activity, activity.hexChars.indexOf("79"), activity.hexChars.indexOf("55"),activity.hexChars.indexOf("48") );
    }
}
