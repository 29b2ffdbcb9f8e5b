/*
 * Sends battery-changed broadcasts to the open battery status screen and checks how each extra is
 * shown. The screen's receiver runs when the main looper idles, so each broadcast is followed by
 * an idle before the views are read. One full broadcast and one minimal broadcast cover both the
 * filled texts and the fallback texts.
 */
package com.belrevia.tools.common.battery;

import static org.junit.Assert.assertEquals;
import static com.belrevia.tools.FromHome.text;

import com.belrevia.tools.FromHome;
import android.content.Intent;
import android.os.BatteryManager;

import com.qp966.cocosandroid.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class BatteryStatusActivityTest {

    /**
     * Level is given against a scale of 200, so 150 shows as 75%. Temperature is in tenths of a
     * degree, so 312 becomes 31.2 °C, and voltage is in millivolts. The two maximum-charging
     * extras are the only difference from the minimal broadcast, where fast charging reads No.
     */
    private static void broadcast(int level, int plugged) {
        Intent battery = new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, level)
                .putExtra(BatteryManager.EXTRA_SCALE, 200)
                .putExtra(BatteryManager.EXTRA_HEALTH, BatteryManager.BATTERY_HEALTH_OVERHEAT)
                .putExtra(BatteryManager.EXTRA_PLUGGED, plugged)
                .putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_CHARGING)
                .putExtra(BatteryManager.EXTRA_TECHNOLOGY, "Li-ion")
                .putExtra(BatteryManager.EXTRA_TEMPERATURE, 312)
                .putExtra(BatteryManager.EXTRA_VOLTAGE, 4120)
                .putExtra("max_charging_current", 3000000)
                .putExtra("max_charging_voltage", 9000000);
        RuntimeEnvironment.getApplication().sendBroadcast(battery);
        // Delivers the broadcast to the screen's receiver before the test reads any view.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void batteryBroadcastIsShown() {
        BatteryStatusActivity activity = FromHome.open(35, BatteryStatusActivity.class).get();
        broadcast(150, BatteryManager.BATTERY_PLUGGED_AC);
        // The level appears twice, in the progress label and in the level text.
        assertEquals("75%", text(activity, R.id.txtProgress_Battery));
        assertEquals("75%", activity.levelText.getText().toString());
        assertEquals("Over Heat", activity.healthText.getText().toString());
        assertEquals("Charging", activity.statusText.getText().toString());
        assertEquals("AC", text(activity, R.id.Power_Source));
        assertEquals("Li-ion", text(activity, R.id.Battery_Type));
        assertEquals("31.2 \u00B0C", text(activity, R.id.Battery_Temp));
        assertEquals("4120 mV", text(activity, R.id.Battery_Voltage));
        // With an AC plug and both charging extras present, fast charging reads Yes.
        assertEquals("Yes", text(activity, R.id.Fast_Charging));
    }

    @Test
    public void unpluggedBatteryIsNotFastCharging() {
        BatteryStatusActivity activity = FromHome.open(35, BatteryStatusActivity.class).get();
        // Sends only level and scale: 7 of 100 gives 7%, and the missing plug and charging extras
        // fall back to Unknown and No.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 7).putExtra(BatteryManager.EXTRA_SCALE, 100));
        ShadowLooper.idleMainLooper();
        assertEquals("7%", activity.progressText.getText().toString());
        assertEquals("Unknown", text(activity, R.id.Power_Source));
        assertEquals("No", text(activity, R.id.Fast_Charging));
    }
}
