package app.units;

import com.qp966.cocosandroid.R;

/**
 * Speed units. names, symbols and nameIds are parallel: one unit per index.
 */
public interface SpeedUnits {
    String[] names = {
            "meter/second", "kilometer/second", "meter/hour", "kilometer/hour", "meter/minute",
            "kilometer/minute", "centimeter/second", "millimeter/second", "foot/second",
            "foot/minute", "foot/hour", "yard/second", "yard/minute", "yard/hour", "inch/second",
            "inch/minute", "mile/second", "mile/minute", "mile/hour", "knot", "knot (UK)",
            "speed of light", "Mach (sea level, 15 °C)",
    };
    String[] symbols = {
            "m/s", "km/s", "m/h", "km/h", "m/min", "km/min", "cm/s", "mm/s", "ft/s", "ft/min",
            "ft/h", "yd/s", "yd/min", "yd/h", "in/s", "in/min", "mi/s", "mi/min", "mi/h", "kn",
            "kn (UK)", "c", "Ma",
    };
    int[] nameIds = {
            R.string.speed_unit_1, R.string.speed_unit_2, R.string.speed_unit_3,
            R.string.speed_unit_4, R.string.speed_unit_5, R.string.speed_unit_6,
            R.string.speed_unit_7, R.string.speed_unit_8, R.string.speed_unit_9,
            R.string.speed_unit_10, R.string.speed_unit_11, R.string.speed_unit_12,
            R.string.speed_unit_13, R.string.speed_unit_14, R.string.speed_unit_15,
            R.string.speed_unit_16, R.string.speed_unit_17, R.string.speed_unit_18,
            R.string.speed_unit_19, R.string.speed_unit_20, R.string.speed_unit_21,
            R.string.speed_unit_22, R.string.speed_unit_23,
    };
    /**
     * factors[from][to], built from the size of each unit in meters/second.
     */
    double[][] factors = FactorTable.of(
            1,                // meter/second
            1e3,              // kilometer/second
            1 / 3600.0,       // meter/hour
            1e3 / 3600,       // kilometer/hour
            1 / 60.0,         // meter/minute
            1e3 / 60,         // kilometer/minute
            0.01,             // centimeter/second
            1e-3,             // millimeter/second
            0.3048,           // foot/second
            0.3048 / 60,      // foot/minute
            0.3048 / 3600,    // foot/hour
            0.9144,           // yard/second
            0.9144 / 60,      // yard/minute
            0.9144 / 3600,    // yard/hour
            0.0254,           // inch/second
            0.0254 / 60,      // inch/minute
            1609.344,         // mile/second
            1609.344 / 60,    // mile/minute
            1609.344 / 3600,  // mile/hour
            1852 / 3600.0,    // knot
            1853.184 / 3600,  // knot (UK)
            299792458,        // speed of light
            340.294);         // Mach (sea level, 15 °C)
}
