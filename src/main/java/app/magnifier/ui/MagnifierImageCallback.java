/*
 * Glide target that receives the decoded bitmap of the picked image and shows it in the activity's
 * magnifier view. It makes the view visible and sets the magnification factor to 2. It reaches the
 * activity through the MagnifierSelectListener that created it.
 */
package app.magnifier.ui;

import android.graphics.Bitmap;
import android.view.View;

import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

import com.belrevia.tools.tools.magnifier.MagnifierActivity;

public class MagnifierImageCallback extends SimpleTarget<Bitmap> {
    public final MagnifierSelectListener parent;

    public MagnifierImageCallback(MagnifierSelectListener parent) {
        this.parent = parent;
    }

    @Override
    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> transition) {
        Bitmap bitmap = resource;
        MagnifierActivity.getImageView(parent.activity).setImageBitmap(bitmap);
        MagnifierActivity.getImageView(parent.activity).setVisibility(View.VISIBLE);
        // Factor 2 matches what MagnifierZoomChangeListener sets for seek-bar progress 1, since
        // that listener uses progress + 1.
        MagnifierActivity.getImageView(parent.activity).setMFactor(2);
    }
}
