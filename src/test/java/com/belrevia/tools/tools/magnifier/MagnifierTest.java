/*
 * One Robolectric test with native graphics. It writes a 60 by 40 red PNG to the app cache, opens
 * the magnifier, taps add and answers the GET_CONTENT request with that file's URI. It then waits
 * for the decoded bitmap to reach the loupe and checks that the factor and radius bars update it.
 */
package com.belrevia.tools.tools.magnifier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import com.belrevia.tools.FromHome;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import com.qp966.cocosandroid.R;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

/**
 * Native graphics mode gives bitmaps real pixels, so compress writes a decodable PNG and the
 * loaded bitmap keeps its 60-pixel width.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MagnifierTest {

    @Test
    public void aPickedImageReachesTheLoupeAndTheBarsSetIt() throws Exception {
        File png = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.png");
        Bitmap picture = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.RED);
        // The stream is closed before the screen opens, so the whole file is on disk when it is
        // read.
        try (FileOutputStream out = new FileOutputStream(png)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        MagnifierActivity screen = FromHome.open(55, MagnifierActivity.class).get();

        screen.findViewById(R.id.ll_add_loupe).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        MagnifierView loupe = MagnifierActivity.getImageView(screen);
        // Polls up to 250 times with 20 ms of real sleep, about five seconds, because the bitmap
        // is not set by the time receiveResult returns; idle runs whatever the loader posted back.
        for (int i = 0; i < 250 && loupe.bitmap == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertNotNull(loupe.bitmap);
        assertEquals(60, loupe.bitmap.getWidth());
        assertEquals(View.VISIBLE, loupe.getVisibility());
        // The loupe starts at factor 2; setting the factor bar to progress 4 gives factor 5, while
        // the radius bar's progress of 150 becomes the radius as is.
        assertEquals(2, loupe.factor);
        screen.factorBar.setProgress(4);
        assertEquals(5, loupe.factor);
        screen.radiusBar.setProgress(150);
        assertEquals(150, loupe.radius);
    }
}
