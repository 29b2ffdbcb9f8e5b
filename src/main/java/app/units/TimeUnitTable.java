package app.units;

import com.qp966.cocosandroid.R;

/**
 * Time units. unitNames, unitSymbols and unitNameIds are parallel: one unit per index.
 */
public interface TimeUnitTable {
    String[] unitNames = {
            "second", "minute", "hour", "day", "week", "fortnight", "month (average)", "year",
            "decade", "century", "millennium", "millisecond", "microsecond", "nanosecond",
            "picosecond", "femtosecond", "year (Julian)", "year (leap)", "year (tropical)",
            "year (sidereal)", "day (sidereal)", "hour (sidereal)", "minute (sidereal)",
            "second (sidereal)", "shake", "Planck time",
    };
    String[] unitSymbols = {
            "s", "min", "h", "d", "wk", "fn", "mo", "y", "dec", "c", "ka", "ms", "µs", "ns", "ps",
            "fs", "a (Julian)", "y (leap)", "y (tropical)", "y (sidereal)", "d (sidereal)",
            "h (sidereal)", "min (sidereal)", "s (sidereal)", "shake", "tP",
    };
    int[] unitNameIds = {
            R.string.time_unit_1, R.string.time_unit_2, R.string.time_unit_3, R.string.time_unit_4,
            R.string.time_unit_5, R.string.time_unit_6, R.string.time_unit_7, R.string.time_unit_8,
            R.string.time_unit_9, R.string.time_unit_10, R.string.time_unit_11,
            R.string.time_unit_12, R.string.time_unit_13, R.string.time_unit_14,
            R.string.time_unit_15, R.string.time_unit_16, R.string.time_unit_17,
            R.string.time_unit_18, R.string.time_unit_19, R.string.time_unit_20,
            R.string.time_unit_21, R.string.time_unit_22, R.string.time_unit_23,
            R.string.time_unit_24, R.string.time_unit_25, R.string.time_unit_26,
    };
    /**
     * conversionFactors[from][to], built from the size of each unit in seconds.
     */
    double[][] conversionFactors = FactorTable.of(
            1,                   // second
            60,                  // minute
            3600,                // hour
            86400,               // day
            7 * 86400,           // week
            14 * 86400,          // fortnight
            30.436875 * 86400,   // month (average)
            365.2425 * 86400,    // year
            3652.425 * 86400,    // decade
            36524.25 * 86400,    // century
            365242.5 * 86400,    // millennium
            1e-3,                // millisecond
            1e-6,                // microsecond
            1e-9,                // nanosecond
            1e-12,               // picosecond
            1e-15,               // femtosecond
            365.25 * 86400,      // year (Julian)
            366 * 86400,         // year (leap)
            365.24219 * 86400,   // year (tropical)
            365.256363 * 86400,  // year (sidereal)
            86164.0905,          // day (sidereal)
            86164.0905 / 24,     // hour (sidereal)
            86164.0905 / 1440,   // minute (sidereal)
            86164.0905 / 86400,  // second (sidereal)
            1e-8,                // shake
            5.391247e-44);       // Planck time
}
