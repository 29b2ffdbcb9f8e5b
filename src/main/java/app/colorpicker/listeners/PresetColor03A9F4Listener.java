/*
 * Clicking passes the positions of "03", "A9" and "F4" within activity.hexChars, in that order, to
 * ColorPickerActivity.setPresetColor together with the activity.
 */
package app.colorpicker.listeners;

import android.view.View;

import com.belrevia.tools.utils.colorpicker.ColorPickerActivity;

public class PresetColor03A9F4Listener implements View.OnClickListener {

    public final ColorPickerActivity activity;

    public PresetColor03A9F4Listener(ColorPickerActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ColorPickerActivity.setPresetColor(activity, activity.hexChars.indexOf("03"), activity.hexChars.indexOf("A9"),activity.hexChars.indexOf("F4") );
    }
}
