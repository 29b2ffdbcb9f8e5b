/*
 * Exercises the image compressor screen. A PNG written to the cache is handed back as the result
 * of the screen's ACTION_GET_CONTENT request, and the screen shows its size. Compressing then
 * writes a file under external storage, which must be non-empty and smaller than the source. The
 * first test also starts a viewer for the compressed file and checks the authority of its content
 * URI. The second test checks that a file with a one-letter name is taken as the selection. Native
 * graphics mode makes Bitmap encoding produce real image bytes.
 */
package com.belrevia.tools.compressor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.belrevia.tools.FromHome;
import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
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
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CompressorTest {

    @Test
    public void aPickedImageCompressesToASmallerWebp() throws Exception {
        // Write permission and mounted external storage are set up because the compressed file is
        // expected under Environment.getExternalStorageDirectory().
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        File png = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png");
        // The pixels are random and seeded, so every run gets the same image, and noise makes the
        // lossless PNG large, which leaves room for the size comparison below.
        int[] noise = new int[1600 * 1200];
        Random random = new Random(1);
        for (int i = 0; i < noise.length; i++) {
            // Alpha is fixed at 0xFF and the colour comes from 24 random bits, so every pixel is
            // opaque.
            noise[i] = 0xFF000000 | random.nextInt(0x1000000);
        }
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(noise, 1600, 1200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        CompressorActivity screen = FromHome.open(56, CompressorActivity.class).get();

        screen.findViewById(R.id.bt_choose_image).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        // The file URI is returned as the data of the pick result, in place of a real content
        // picker.
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        assertEquals("Size : " + screen.formatFileSize(png.length()),
                ((TextView) screen.findViewById(R.id.actual_size)).getText().toString());

        screen.findViewById(R.id.bt_compress_image).performClick();

        // The compressed file keeps the name of the picked file and is placed under
        // belrevia/Tools/CompressedImages.
        File compressed = screen.compressedFile;
        assertEquals(new File(Environment.getExternalStorageDirectory(), "belrevia/Tools/CompressedImages/photo.png"), compressed);
        // Both bounds are needed, because an empty file would also count as smaller.
        assertTrue(compressed.length() > 0 && compressed.length() < png.length());
        assertEquals("Size : " + screen.formatFileSize(compressed.length()),
                ((TextView) screen.findViewById(R.id.compressed_size)).getText().toString());

        // What the snackbar's open action does: view the file through the app's FileProvider.
        shadowOf(screen).clearNextStartedActivities();
        FromHome.forgetFileProviderRoots();
        CompressorActivity.openCompressedFile(screen, compressed);
        Intent view = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("com.belrevia.tools.com.belrevia.tools.provider", view.getData().getAuthority());
    }

    @Test
    public void anImageWithAOneLetterNameIsPickedToo() throws Exception {
        // There is no permission or storage setup here, since only picking and the shown size are
        // checked and nothing is compressed.
        File png = new File(RuntimeEnvironment.getApplication().getCacheDir(), "a.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // A blank 10 by 10 bitmap is enough, as only the file's name and size are read.
            Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        CompressorActivity screen = FromHome.open(56, CompressorActivity.class).get();
        screen.findViewById(R.id.bt_choose_image).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(screen).getNextStartedActivityForResult();
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        // The selected file keeps the name taken from the URI even when that name is a single
        // letter.
        assertEquals("a.png", screen.selectedFile.getName());
        assertEquals("Size : " + screen.formatFileSize(png.length()),
                ((TextView) screen.findViewById(R.id.actual_size)).getText().toString());
    }
}
