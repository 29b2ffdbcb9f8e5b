/*
 * Clicking passes the positions of "C0", "CA" and "33" within activity.hexChars, in that order, to
 * ColorPickerActivity.setPresetColor together with the activity.
 */
package app.colorpicker.listeners;

import android.view.View;

import com.belrevia.tools.utils.colorpicker.ColorPickerActivity;

public class PresetColorC0CA33Listener implements View.OnClickListener {

    public final ColorPickerActivity activity;

    public PresetColorC0CA33Listener(ColorPickerActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ColorPickerActivity.setPresetColor(activity, activity.hexChars.indexOf("C0"), activity.hexChars.indexOf("CA"),activity.hexChars.indexOf("33") );
    }
}
