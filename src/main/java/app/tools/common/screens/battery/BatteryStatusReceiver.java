package app.tools.common.screens.battery;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;

import com.belrevia.tools.common.battery.BatteryStatusActivity;

/**
 * Fills the battery screen from each ACTION_BATTERY_CHANGED broadcast: level as a percentage of
 * the scale, health, power source and status as labels, technology, temperature (tenths of a
 * degree in the broadcast), voltage, and whether the charger is a fast one.
 */
public class BatteryStatusReceiver extends BroadcastReceiver {

    /** Chargers above 7.5 W count as fast, as the system's own charging indication does. */
    private static final long FAST_CHARGING_MICROWATTS = 7500000L;

    public final BatteryStatusActivity activity;

    public BatteryStatusReceiver(BatteryStatusActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
        int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
        String percent = (level * 100 / scale) + "%";
        BatteryStatusActivity.getProgressText(activity).setText(percent);
        BatteryStatusActivity.getLevelText(activity).setText(percent);
        BatteryStatusActivity.getHealthText(activity).setText(BatteryStatusActivity.getHealthDescription(activity,
                intent.getIntExtra(BatteryManager.EXTRA_HEALTH, BatteryManager.BATTERY_HEALTH_UNKNOWN)));
        BatteryStatusActivity.getPowerSourceText(activity).setText(BatteryStatusActivity.getPlugDescription(activity,
                intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0)));
        BatteryStatusActivity.getStatusText(activity).setText(BatteryStatusActivity.getStatusDescription(activity,
                intent.getIntExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_UNKNOWN)));
        BatteryStatusActivity.getBatteryTypeText(activity).setText(intent.getStringExtra(BatteryManager.EXTRA_TECHNOLOGY));
        BatteryStatusActivity.getTempText(activity).setText(
                intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0) / 10f + " \u00B0C");
        BatteryStatusActivity.getVoltageText(activity).setText(
                intent.getIntExtra(BatteryManager.EXTRA_VOLTAGE, 0) + " mV");
        // The charger's maximum current (µA) and voltage (µV) give its power in µW.
        long microWatts = (long) intent.getIntExtra("max_charging_current", 0)
                * intent.getIntExtra("max_charging_voltage", 0) / 1000000L;
        BatteryStatusActivity.getFastChargingText(activity).setText(microWatts > FAST_CHARGING_MICROWATTS ? "Yes" : "No");
    }
}
