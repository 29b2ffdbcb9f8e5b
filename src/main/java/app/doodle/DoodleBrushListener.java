package app.doodle;

import app.tools.common.helpers.doodle.picker.DoodleToolPicker;

import com.belrevia.tools.common.doodle.AddDoodleActivity;

/**
 * Listener for Doodle Brush
 */

public class DoodleBrushListener implements DoodleToolPicker.DoodleToolListener {

    public final AddDoodleActivity activity;

    public DoodleBrushListener(AddDoodleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onToolSelected(int toolPosition) {
        // The picker's positions must follow the enum's order; an index out of range throws
        // ArrayIndexOutOfBoundsException.
        activity.drawView.a(c.d.a.b.a_2.values()[toolPosition]);
    }

}
