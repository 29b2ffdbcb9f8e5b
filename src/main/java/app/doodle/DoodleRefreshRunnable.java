/*
 * Delayed callback that updates the add-doodle activity's menu state and shows the clear button
 * when the canvas holds a drawing.
 */
package app.doodle;

import android.view.View;

import com.belrevia.tools.common.doodle.AddDoodleActivity;

/**
 * Refresh Runnable for Doodle canvas callback
 */

public class DoodleRefreshRunnable implements Runnable {

    public final DoodleCanvasListener owner;

    public DoodleRefreshRunnable(DoodleCanvasListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        AddDoodleActivity.updateMenuState(owner.activity);
        // The button is only made visible here, never hidden, so an empty canvas leaves it as it
        // was.
        if(!owner.activity.drawView.isDrawViewEmpty()) {
            owner.activity.clearFab.setVisibility(View.VISIBLE);
        }
    }
}
