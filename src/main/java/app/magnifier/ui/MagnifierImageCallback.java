package app.magnifier.ui;

import android.graphics.Bitmap;

import c.c.a.h.b.g_2;

import com.belrevia.tools.tools.magnifier.MagnifierActivity;

/**
 * Receives the loaded bitmap and shows it in the magnifier view.
 */
public class MagnifierImageCallback extends g_2<Bitmap> {
    public final MagnifierSelectListener parent;

    public MagnifierImageCallback(MagnifierSelectListener parent) {
        this.parent = parent;
    }

    @Override
    public void a(Object resource, c.c.a.h.a.c_2 transition) {
        Bitmap bitmap = (Bitmap) resource;
        MagnifierActivity.getMagnifierView(parent.activity).setImageBitmap(bitmap);
        // Zero is View.VISIBLE, so the view appears once an image is loaded.
        MagnifierActivity.getMagnifierView(parent.activity).setVisibility(0);
        // Each new image starts at factor 2 regardless of the zoom bar's current position.
        MagnifierActivity.getMagnifierView(parent.activity).setMFactor(2);
    }
}
