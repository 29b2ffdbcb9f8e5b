package app.units;

import com.qp966.cocosandroid.R;

/**
 * Power units. unitNames, unitSymbols and unitNameResIds are parallel: one unit per index.
 */
public interface PowerUnits {
    String[] unitNames = {
            "watt", "kilowatt", "megawatt", "gigawatt", "milliwatt", "microwatt",
            "horsepower (mechanical)", "horsepower (metric)", "horsepower (electric)",
            "horsepower (boiler)", "Btu (IT)/hour", "Btu (IT)/minute", "Btu (IT)/second",
            "ton of refrigeration", "calorie (IT)/second", "kilocalorie (IT)/hour",
            "foot-pound-force/second", "erg/second",
    };
    String[] unitSymbols = {
            "W", "kW", "MW", "GW", "mW", "µW", "hp", "PS", "hp (E)", "hp (S)", "Btu/h", "Btu/min",
            "Btu/s", "TR", "cal/s", "kcal/h", "ft·lbf/s", "erg/s",
    };
    int[] unitNameResIds = {
            R.string.power_unit_1, R.string.power_unit_2, R.string.power_unit_3,
            R.string.power_unit_4, R.string.power_unit_5, R.string.power_unit_6,
            R.string.power_unit_7, R.string.power_unit_8, R.string.power_unit_9,
            R.string.power_unit_10, R.string.power_unit_11, R.string.power_unit_12,
            R.string.power_unit_13, R.string.power_unit_14, R.string.power_unit_15,
            R.string.power_unit_16, R.string.power_unit_17, R.string.power_unit_18,
    };
    /**
     * conversionFactors[from][to], built from the size of each unit in watts.
     */
    double[][] conversionFactors = FactorTable.of(
            1,                             // watt
            1e3,                           // kilowatt
            1e6,                           // megawatt
            1e9,                           // gigawatt
            1e-3,                          // milliwatt
            1e-6,                          // microwatt
            745.69987158227022,            // horsepower (mechanical)
            735.49875,                     // horsepower (metric)
            746,                           // horsepower (electric)
            9809.5,                        // horsepower (boiler)
            1055.05585262 / 3600,          // Btu (IT)/hour
            1055.05585262 / 60,            // Btu (IT)/minute
            1055.05585262,                 // Btu (IT)/second
            12000 * 1055.05585262 / 3600,  // ton of refrigeration
            4.1868,                        // calorie (IT)/second
            4186.8 / 3600,                 // kilocalorie (IT)/hour
            1.3558179483314004,            // foot-pound-force/second
            1e-7);                         // erg/second
}
