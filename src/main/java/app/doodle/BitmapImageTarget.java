package app.doodle;

import android.graphics.Bitmap;

import com.belrevia.tools.common.doodle.ViewDoodleActivity;

/**
 * Bitmap image target that shows the loaded doodle
 */

public class BitmapImageTarget extends c.c.a.h.b.g_2<Bitmap> {

    public final ViewDoodleActivity activity;

    public BitmapImageTarget(ViewDoodleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(Object resource, c.c.a.h.a.c_2 transition) {
        Bitmap bitmap = (Bitmap) resource;
        // The loaded bitmap replaces whatever the doodle view showed; the transition argument is
        // not used.
        activity.doodleView.setImageBitmap(bitmap);
    }
}
