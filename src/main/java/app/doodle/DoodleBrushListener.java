package app.doodle;

import app.main.tools.common.doodle.picker.DoodleToolPicker;

import com.byox.drawview.enums.DrawingMode;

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
        // The picker offers "DRAW" and "ERASER" only, so its positions are mapped to those modes.
        activity.drawView.setDrawingMode(toolPosition == 0 ? DrawingMode.DRAW : DrawingMode.ERASER);
    }

}
