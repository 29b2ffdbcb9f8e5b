package app.doodle;

import android.graphics.Paint;

import app.main.tools.common.doodle.picker.DoodleColorPicker;

import com.belrevia.tools.common.doodle.AddDoodleActivity;

/**
 * Color Picker Listener for Doodle tools
 */

public class DoodleColorListener implements DoodleColorPicker.DoodleColorPickerListener {

    public final AddDoodleActivity activity;

    public DoodleColorListener(AddDoodleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefreshPaint(Paint newPaint) {
        // The picked colour and width become the paint of the next strokes.
        activity.drawView.refreshAttributes(newPaint);
    }
}
