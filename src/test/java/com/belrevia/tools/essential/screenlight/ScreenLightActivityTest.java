/*
 * Checks that the screen light's colour menu starts the colour picker for a result with request
 * code 139. In the picker, a preset and then the blue bar set the hex text. The confirmed colour
 * is returned to the screen and fills its background.
 */
package com.belrevia.tools.essential.screenlight;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.belrevia.tools.FromHome;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;

import com.belrevia.tools.utils.colorpicker.ColorPickerActivity;
import com.qp966.cocosandroid.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class ScreenLightActivityTest {

    @Test
    public void pickedColourFillsTheScreen() {
        ScreenLightActivity activity = Robolectric.buildActivity(ScreenLightActivity.class, FromHome.intent(32, ScreenLightActivity.class)).setup().get();
        shadowOf(activity).clickMenuItem(R.id.action_color);
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(ColorPickerActivity.class.getName(), request.intent.getComponent().getClassName());
        assertEquals(139, request.requestCode);

        // The picker is built from the request's own intent, as if the screen had started it.
        ColorPickerActivity picker = Robolectric.buildActivity(ColorPickerActivity.class, request.intent).setup().get();
        ViewGroup presets = (ViewGroup) picker.findViewById(R.id.ll_preset_colors);
        presets.getChildAt(6).performClick(); // #2196F3
        assertEquals("#2196F3", picker.hexText.getText().toString());
        // The blue bar replaces only the last two hex digits: F3 becomes 10, giving #219610.
        picker.blueBar.setProgress(0x10);
        assertEquals("#219610", picker.hexText.getText().toString());
        picker.findViewById(R.id.bt_confirm_color).performClick();

        // The picker's result code and intent are read and then passed to the screen by hand.
        Intent result = shadowOf(picker).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, result);
        // The background is the picked colour with full alpha, 0xFF219610.
        assertEquals(0xFF219610, ((ColorDrawable) activity.colorScreen.getBackground()).getColor());
    }
}
