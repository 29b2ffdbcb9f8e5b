/*
 * Glide target that puts the loaded bitmap into the viewing activity's doodle view once loading
 * finishes. The transition argument is ignored.
 */
package app.doodle;

import android.graphics.Bitmap;

import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

import com.belrevia.tools.common.doodle.ViewDoodleActivity;

/**
 * Bitmap image target that shows the loaded doodle
 */

public class BitmapImageTarget extends SimpleTarget<Bitmap> {

    public final ViewDoodleActivity activity;

    public BitmapImageTarget(ViewDoodleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> transition) {
        Bitmap bitmap = resource;
        // Runs each time Glide delivers the decoded bitmap for this target.
        activity.doodleView.setImageBitmap(bitmap);
    }
}
