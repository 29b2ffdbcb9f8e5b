/*
 * Maps a picker position straight to a drawing tool by its index in DrawingTool's declaration
 * order.
 */
package app.doodle;

import app.main.tools.common.doodle.picker.DoodleToolPicker;

import com.byox.drawview.enums.DrawingTool;

import com.belrevia.tools.common.doodle.AddDoodleActivity;

/**
 * Shape Click Listener for Doodle tools
 */

public class DoodleShapeListener implements DoodleToolPicker.DoodleToolListener {

    public final AddDoodleActivity activity;

    public DoodleShapeListener(AddDoodleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onToolSelected(int toolPosition) {
        // The picker's order must match the enum's. A position outside 0 to values().length − 1
        // throws ArrayIndexOutOfBoundsException.
        activity.drawView.setDrawingTool(DrawingTool.values()[toolPosition]);
    }

}
