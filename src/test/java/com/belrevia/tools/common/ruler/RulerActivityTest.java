/*
 * Drives the ruler's calibration flow from start to end. The ruler's menu starts
 * CalibrationActivity, a length is typed with a unit, and confirming saves a pixels-per-millimetre
 * value under the default preferences key "dpmm" and starts the ruler again. calibrate runs that
 * flow and returns the intent that restarts the ruler. storedDpmm reads the saved value back, with
 * -1 meaning nothing was stored. The tests cover a millimetre calibration read back on a rebuilt
 * ruler, an inch length held to a bound, a reset to the screen density, and a length that is not a
 * number.
 */
package com.belrevia.tools.common.ruler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.belrevia.tools.FromHome;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.widget.EditText;
import android.widget.RadioButton;

import com.belrevia.tools.common.CommonTools;
import com.qp966.cocosandroid.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RulerActivityTest {

    /** Opens the calibration from the screen's menu, as its caller starts it, and enters a length. */
    public static Intent calibrate(android.app.Activity screen, String length, boolean inches) {
        shadowOf(screen).clickMenuItem(R.id.action_calibration);
        Intent started = shadowOf(screen).getNextStartedActivity();
        CalibrationActivity calibration = Robolectric.buildActivity(CalibrationActivity.class, started).setup().get();
        // A built activity has no caller until one is set, so the ruler is set as the screen that
        // started the calibration, as it would be when started for real.
        shadowOf(calibration).setCallingActivity(screen.getComponentName());
        ((EditText) calibration.findViewById(R.id.input)).setText(length);
        ((RadioButton) calibration.findViewById(R.id.inchRadioButton)).setChecked(inches);
        calibration.findViewById(R.id.confirmButton).performClick();
        // The activity the calibration screen started after confirming, or null if it started
        // none.
        return shadowOf(calibration).getNextStartedActivity();
    }

    private static float storedDpmm() {
        // -1 is returned when nothing was saved, which the last test relies on.
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).getFloat("dpmm", -1);
    }

    @Test
    public void calibratedRulerMeasuresInMillimetresAndInches() {
        RulerActivity ruler = FromHome.open(20, RulerActivity.class).get();
        // The 300 px bar measured 25 mm: 12 px per mm.
        Intent back = calibrate(ruler, "25", false);
        assertEquals("Calibration saved", ShadowToast.getTextOfLatestToast());
        assertEquals(12f, storedDpmm(), 0.0001);
        assertEquals(RulerActivity.class.getName(), back.getComponent().getClassName());

        // A fresh ruler is built from the returned intent, so the new screen works with the value
        // that was just stored.
        RulerActivity calibrated = Robolectric.buildActivity(RulerActivity.class, back).setup().get();
        // 254 px at 12 px/mm is 21.2 mm, or 254 / (12 x 25.4) = 0.83 in.
        String reading = CommonTools.touchRuler(calibrated, R.id.ruler, 0, 254);
        // Only the start of the reading is checked, because more text follows after the two
        // trailing spaces.
        assertTrue(reading, reading.startsWith("21.2 mm  0.83 in  "));
    }

    @Test
    public void calibrationInInchesIsClampedAndResetGoesBackToTheScreenDensity() {
        RulerActivity ruler = FromHome.open(20, RulerActivity.class).get();
        // 2 in = 50.8 mm, above the 40 mm bound: 300 / 40.
        calibrate(ruler, "2", true);
        // Without the bound the value would be 300 / 50.8, about 5.9 px per mm; the bound gives
        // 7.5 instead.
        assertEquals(7.5f, storedDpmm(), 0.0001);

        shadowOf(ruler).clickMenuItem(R.id.action_resetcalibration);
        // Reset stores the vertical density in pixels per inch divided by 25.4 millimetres per
        // inch, and then starts the ruler again.
        assertEquals(ruler.getResources().getDisplayMetrics().ydpi / 25.4f, storedDpmm(), 0.0001);
        assertEquals(RulerActivity.class.getName(), shadowOf(ruler).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aLengthThatIsNoNumberAsksForInputAndKeepsTheCalibration() {
        RulerActivity ruler = FromHome.open(20, RulerActivity.class).get();
        // A lone dot counts as no number, so the noInput toast is shown and the -1 default stays
        // in place.
        calibrate(ruler, ".", false);
        assertEquals(ruler.getString(R.string.noInput), ShadowToast.getTextOfLatestToast());
        assertEquals(-1f, storedDpmm(), 0);
    }
}
