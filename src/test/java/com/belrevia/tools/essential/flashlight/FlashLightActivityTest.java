/*
 * Checks the torch screen against Robolectric's fake camera service. With the flash feature and
 * camera "0" registered, each tap on the toggle switches the torch of camera "0", and pausing the
 * screen turns the torch off. Without that setup the screen shows the not_supported toast and is
 * finishing straight after setup.
 */
package com.belrevia.tools.essential.flashlight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.belrevia.tools.FromHome;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.camera2.CameraManager;

import org.robolectric.RuntimeEnvironment;

import com.belrevia.tools.essential.flashlight.ui.activity.FlashLightActivity;
import com.qp966.cocosandroid.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FlashLightActivityTest {

    @Test
    public void torchFollowsToggleAndGoesOffOnPause() {
        Context app = RuntimeEnvironment.getApplication();
        // Both the package feature and a registered camera are set up here; the second test sets
        // up neither.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_FLASH, true);
        CameraManager cameraManager = (CameraManager) app.getSystemService(Context.CAMERA_SERVICE);
        shadowOf(cameraManager).addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics());
        ActivityController<FlashLightActivity> controller = Robolectric.buildActivity(FlashLightActivity.class, FromHome.intent(1, FlashLightActivity.class)).setup();
        FlashLightActivity activity = controller.get();

        activity.torchToggle.performClick();
        assertTrue(shadowOf(activity.cameraManager).getTorchMode("0"));
        activity.torchToggle.performClick();
        assertFalse(shadowOf(activity.cameraManager).getTorchMode("0"));
        // The torch is switched on a second time so that pausing can be seen turning it off.
        activity.torchToggle.performClick();
        // Only pause runs, not stop or destroy, so turning the torch off must happen at pause.
        controller.pause();
        assertFalse(shadowOf(activity.cameraManager).getTorchMode("0"));
    }

    @Test
    public void withoutFlashShowsMessageAndCloses() {
        FlashLightActivity activity = Robolectric.buildActivity(FlashLightActivity.class, FromHome.intent(1, FlashLightActivity.class)).setup().get();
        assertTrue(activity.isFinishing());
        assertEquals(app().getString(R.string.not_supported), ShadowToast.getTextOfLatestToast());
    }

    /**
     * The application context, used to read the expected string resource.
     */
    private static Context app() {
        return RuntimeEnvironment.getApplication();
    }
}
