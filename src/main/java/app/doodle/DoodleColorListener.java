package app.doodle;

import app.tools.common.helpers.doodle.picker.DoodleColorPicker;

import com.belrevia.tools.common.doodle.AddDoodleActivity;

/**
 * Color Picker Listener for Doodle tools
 */

public class DoodleColorListener implements DoodleColorPicker.DoodleColorPickerListener {

    public final AddDoodleActivity activity;

    /**
     * The activity is stored for later use; this class adds no behaviour of its own.
     */
    public DoodleColorListener(AddDoodleActivity activity) {
        this.activity = activity;
    }
}
