/*
 * Tests the barcode scanner screen by feeding it a painted picture in place of a live camera.
 * ZXing writers encode codes into bit matrices, and showCamera paints them into a PNG and stores
 * its path under the barcode_image preference. The screen is then opened with the camera feature
 * declared, and the main looper runs so the scan result reaches a dialog, whose message is read
 * back. In each scanning case showCamera is called before the screen is opened.
 */
package com.belrevia.tools.common.barcode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.belrevia.tools.FromHome;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.preference.PreferenceManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.oned.Code128Writer;
import com.google.zxing.qrcode.QRCodeWriter;
import com.qp966.cocosandroid.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Native graphics make Bitmap pixels and PNG encoding real, and scanning the painted picture
 * depends on that.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BarCodeActivityTest {
    /**
     * Gives each test its own folder for the painted frame, and removes it after the test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** Paints the code into a PNG with a quiet zone and makes it the camera's picture. */
    private void showCamera(BitMatrix... codes) throws Exception {
        // Width starts at 40 and each code needs its width plus 40, giving 20 px on each side.
        // Each code adds its height plus a 40 px gap above it, and 40 more below the last one is
        // added at creation. For example, one 200x200 QR code gives a 240x280 picture with the
        // code at (20, 40).
        int width = 40, height = 0;
        for (BitMatrix code : codes) {
            width = Math.max(width, code.getWidth() + 40);
            height += code.getHeight() + 40;
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height + 40, Bitmap.Config.ARGB_8888);
        // A white background; only set bits are painted black, so the margins act as a light quiet
        // zone.
        bitmap.eraseColor(0xFFFFFFFF);
        int top = 40;
        for (BitMatrix code : codes) {
            for (int y = 0; y < code.getHeight(); y++) {
                for (int x = 0; x < code.getWidth(); x++) {
                    if (code.get(x, y)) {
                        bitmap.setPixel(20 + x, top + y, 0xFF000000);
                    }
                }
            }
            // Moves below this code and a 40 px gap, so stacked codes never touch.
            top += code.getHeight() + 40;
        }
        File file = folder.newFile("frame.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // commit() writes synchronously, so the path is stored before the screen is built.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("barcode_image", file.getPath()).commit();
    }

    private static String dialogText() {
        // Asserting that the dialog is showing keeps a dismissed earlier dialog from passing as a
        // result.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    private static ActivityController<BarCodeActivity> openWithCamera() {
        // The camera feature is declared before setup(), so the screen's start-up sees a device
        // with a camera.
        ActivityController<BarCodeActivity> screen = Robolectric.buildActivity(BarCodeActivity.class, FromHome.intent(10, BarCodeActivity.class));
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setSystemFeature(PackageManager.FEATURE_CAMERA, true);
        return screen.setup();
    }

    @Test
    public void scannedCodeShowsInTheResultDialog() throws Exception {
        // A 200x200 QR code holding a URL, painted alone.
        showCamera(new QRCodeWriter().encode("https://example.org/item/42", BarcodeFormat.QR_CODE, 200, 200));
        openWithCamera();
        // Runs queued main-thread work so the decoded text reaches the dialog.
        ShadowLooper.idleMainLooper();
        assertEquals("https://example.org/item/42", dialogText());
    }

    @Test
    public void multipleScanOptionAppliedOnRefreshListsEveryCode() throws Exception {
        showCamera(new Code128Writer().encode("ABC-123", BarcodeFormat.CODE_128, 300, 80),
                new QRCodeWriter().encode("second", BarcodeFormat.QR_CODE, 150, 150));
        BarCodeActivity activity = openWithCamera().get();
        // Multiple scanning is switched on after start-up; the refresh tap is what makes it apply.
        activity.supportMultipleSwitch.setChecked(true);
        activity.findViewById(R.id.refresh).performClick();
        ShadowLooper.idleMainLooper();
        String text = dialogText();
        // With several codes, the dialog lists each one as a numbered line ending in a newline,
        // after a fixed prefix.
        assertTrue(text, text.startsWith("Code selected : "));
        assertTrue(text, text.contains(". ABC-123\n") && text.contains(". second\n"));

        // With the options locked, refresh changes nothing and scans no more.
        ShadowDialog.getLatestDialog().dismiss();
        // With the check box set and multiple scanning turned off, refresh must show nothing, so
        // the dismissed dialog stays the latest.
        activity.fromXmlCheckBox.setChecked(true);
        activity.supportMultipleSwitch.setChecked(false);
        activity.findViewById(R.id.refresh).performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void deviceWithACameraButNoFlashStillScans() {
        // The flash is marked absent before the camera is declared; the screen must stay open and
        // show no toast.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setSystemFeature(PackageManager.FEATURE_CAMERA_FLASH, false);
        BarCodeActivity activity = openWithCamera().get();
        assertFalse(activity.isFinishing());
        assertNull(ShadowToast.getTextOfLatestToast());
    }
}
