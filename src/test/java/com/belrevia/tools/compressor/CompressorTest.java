package com.belrevia.tools.compressor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.belrevia.tools.FromHome;
import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.widget.TextView;

import com.qp966.cocosandroid.R;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Random;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowBitmapFactory;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
// LEGACY: the native BitmapFactory.decodeFile needs --add-opens java.base/java.io, which the
// surefire argLine lacks; the legacy shadows decode by size hint and encode a short description.
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class CompressorTest {

    @Test
    public void aPickedImageCompressesToASmallerWebp() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        File png = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png");
        byte[] photo = new byte[200_000];
        new Random(1).nextBytes(photo);
        try (FileOutputStream out = new FileOutputStream(png)) {
            out.write(photo);
        }
        ShadowBitmapFactory.provideWidthAndHeightHints(png.getPath(), 1600, 1200);
        CompressorActivity screen = FromHome.open(56, CompressorActivity.class).get();

        screen.findViewById(R.id.bt_choose_image).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        assertEquals("Size : " + screen.formatFileSize(png.length()),
                ((TextView) screen.findViewById(R.id.actual_size)).getText().toString());

        screen.findViewById(R.id.bt_compress_image).performClick();

        File compressed = screen.compressedFile;
        assertEquals(new File(Environment.getExternalStorageDirectory(), "belrevia/Tools/CompressedImages/photo.png"), compressed);
        assertTrue(compressed.length() > 0 && compressed.length() < png.length());
        assertEquals("Size : " + screen.formatFileSize(compressed.length()),
                ((TextView) screen.findViewById(R.id.compressed_size)).getText().toString());

        // What the snackbar's open action does: view the file through the app's FileProvider.
        shadowOf(screen).clearNextStartedActivities();
        CompressorActivity.openCompressedFile(screen, compressed);
        Intent view = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("com.belrevia.tools.com.belrevia.tools.provider", view.getData().getAuthority());
    }
}
