/*
 * Touches the protractor's face through the shared CommonTools helpers and reads the reading text.
 * It then changes the angle unit in the settings screen and checks that the next reading is in
 * radians. Both screens use the default preferences, which is how the unit change reaches the
 * protractor. A second case runs the ruler calibration from the protractor and rebuilds it from
 * the returned intent.
 */
package com.belrevia.tools.common.protractor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.belrevia.tools.FromHome;
import android.content.Intent;
import android.preference.ListPreference;
import android.preference.PreferenceFragment;
import android.preference.PreferenceManager;

import com.belrevia.tools.common.CommonTools;
import com.belrevia.tools.common.ruler.RulerActivityTest;
import com.qp966.cocosandroid.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProtractorActivityTest {

    @Test
    public void measuresAnAngleInTheUnitTheSettingsChoose() {
        ProtractorActivity protractor = FromHome.open(19, ProtractorActivity.class).get();
        // Lays the views out so the face has a size and a middle to measure from.
        CommonTools.layout(protractor);
        float middle = CommonTools.faceMiddle(protractor, R.id.ruler);
        // A point as far right of the centre as it is above it lies at 45 degrees from the edge.
        String reading = CommonTools.touchRuler(protractor, R.id.ruler, 200, middle - 200);
        // The reading has other text before the angle, so only its end is compared, after two
        // spaces.
        assertTrue(reading, reading.endsWith("  45.0\u00B0"));

        shadowOf(protractor).clickMenuItem(R.id.action_setting);
        Intent started = shadowOf(protractor).getNextStartedActivity();
        ProtractorSettingsActivity settings = Robolectric.buildActivity(ProtractorSettingsActivity.class, started).setup().get();
        // The settings screen hosts a framework PreferenceFragment under the settings_fragment id.
        PreferenceFragment fragment = (PreferenceFragment) settings.getFragmentManager().findFragmentById(R.id.settings_fragment);
        ListPreference unit = (ListPreference) fragment.findPreference("pref_anglemeasure");
        assertEquals("Degrees", unit.getSummary().toString());
        // As a pick in the list does: the listener updates the summary, then the value is stored.
        assertTrue(unit.getOnPreferenceChangeListener().onPreferenceChange(unit, "rad"));
        unit.setValue("rad");
        assertEquals("Radians", unit.getSummary().toString());
        // The stored value lands in the default preferences that the protractor reads.
        assertEquals("rad", PreferenceManager.getDefaultSharedPreferences(protractor).getString("pref_anglemeasure", ""));

        // A point 200 right of and 200 below the middle lies at 135 degrees, which is 3π/4, about
        // 2.356, shown as 2.36 rad.
        reading = CommonTools.touchRuler(protractor, R.id.ruler, 200, middle + 200);
        assertTrue(reading, reading.endsWith("  2.36 rad"));
    }

    @Test
    public void calibrationStartedFromTheProtractorReturnsToIt() {
        ProtractorActivity protractor = FromHome.open(19, ProtractorActivity.class).get();
        // Calibrates with 30 entered and gets back the intent that returns to the caller.
        Intent back = RulerActivityTest.calibrate(protractor, "30", false);
        assertEquals(ProtractorActivity.class.getName(), back.getComponent().getClassName());
        // The protractor built again draws with 300 / 30 = 10 px per mm.
        ProtractorActivity calibrated = Robolectric.buildActivity(ProtractorActivity.class, back).setup().get();
        // A touch at y = 150 px at 10 px per mm reads 15.0 mm.
        String reading = CommonTools.touchRuler(calibrated, R.id.ruler, 0, 150);
        assertTrue(reading, reading.startsWith("15.0 mm"));
    }
}
