/*
 * Clicking passes the positions of "FF", "EB" and "3B" within activity.hexChars, in that order, to
 * ColorPickerActivity.setPresetColor together with the activity.
 */
package app.colorpicker.listeners;

import android.view.View;

import com.belrevia.tools.utils.colorpicker.ColorPickerActivity;

public class PresetColorFFEB3BListener implements View.OnClickListener {

    public final ColorPickerActivity activity;

    public PresetColorFFEB3BListener(ColorPickerActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ColorPickerActivity.setPresetColor(activity, activity.hexChars.indexOf("FF"), activity.hexChars.indexOf("EB"),activity.hexChars.indexOf("3B") );
    }
}
