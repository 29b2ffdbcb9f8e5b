/*
 * Click handler that clears the drawing by passing its activity to AddDoodleActivity's static
 * clearDrawing. The clicked view is ignored, so every view using it does the same.
 */
package app.doodle;

import android.view.View;

import com.belrevia.tools.common.doodle.AddDoodleActivity;

/**
 * Button Listener for Doodle Tools
 */

public class DoodleButtonListener implements View.OnClickListener {

    public final AddDoodleActivity activity;

    public DoodleButtonListener(AddDoodleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AddDoodleActivity.clearDrawing(activity);
    }
}
