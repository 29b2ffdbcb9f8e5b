/*
 * When a stroke ends, this canvas listener schedules a DoodleRefreshRunnable 300 ms later to
 * update the activity's menu and clear button. Stroke starts are ignored.
 */
package app.doodle;

import android.os.Handler;

import com.byox.drawview.views.DrawView;
import com.belrevia.tools.common.doodle.AddDoodleActivity;

/**
 * Doodle Canvas Listener for AddDoodleActivity
 */

public class DoodleCanvasListener implements DrawView.OnDrawViewListener {

    public final AddDoodleActivity activity;

    public DoodleCanvasListener(AddDoodleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onEndDrawing() {
        // new Handler() binds to the calling thread's Looper, so the runnable later runs on the
        // thread that reported the stroke end.
        Handler handler = new Handler();
        handler.postDelayed(new DoodleRefreshRunnable(this), 300);
    }

    @Override
    public void onStartDrawing() {

    }

}
