package app.units;

import com.qp966.cocosandroid.R;

/**
 * Volume units. unitNames, unitSymbols and unitNameIds are parallel: one unit per index.
 */
public interface VolumeUnits {
    String[] unitNames = {
            "cubic meter", "cubic kilometer", "cubic centimeter", "cubic millimeter", "milliliter",
            "liter", "hectoliter", "dekaliter", "deciliter", "centiliter", "microliter",
            "cubic inch", "cubic foot", "cubic yard", "cubic mile", "acre-foot", "barrel (oil)",
            "teaspoon (US)", "tablespoon (US)", "fluid ounce (US)", "cup (US)", "pint (US)",
            "quart (US)", "gallon (UK)", "quart (UK)", "pint (UK)", "fluid ounce (UK)",
            "gallon (US)", "teaspoon (metric)", "tablespoon (metric)", "cup (metric)",
    };
    String[] unitSymbols = {
            "m³", "km³", "cm³", "mm³", "mL", "L", "hL", "daL", "dL", "cL", "µL", "in³", "ft³",
            "yd³", "mi³", "ac·ft", "bbl", "tsp", "tbsp", "fl oz", "cup", "pt", "qt", "gal (UK)",
            "qt (UK)", "pt (UK)", "fl oz (UK)", "gal", "tsp (metric)", "tbsp (metric)",
            "cup (metric)",
    };
    int[] unitNameIds = {
            R.string.volume_unit_1, R.string.volume_unit_2, R.string.volume_unit_3,
            R.string.volume_unit_4, R.string.volume_unit_5, R.string.volume_unit_6,
            R.string.volume_unit_7, R.string.volume_unit_8, R.string.volume_unit_9,
            R.string.volume_unit_10, R.string.volume_unit_11, R.string.volume_unit_12,
            R.string.volume_unit_13, R.string.volume_unit_14, R.string.volume_unit_15,
            R.string.volume_unit_16, R.string.volume_unit_17, R.string.volume_unit_18,
            R.string.volume_unit_19, R.string.volume_unit_20, R.string.volume_unit_21,
            R.string.volume_unit_22, R.string.volume_unit_23, R.string.volume_unit_24,
            R.string.volume_unit_25, R.string.volume_unit_26, R.string.volume_unit_27,
            R.string.volume_unit_28, R.string.volume_unit_29, R.string.volume_unit_30,
            R.string.volume_unit_31,
    };
    /**
     * conversionFactors[from][to], built from the size of each unit in cubic meters.
     */
    double[][] conversionFactors = FactorTable.of(
            1,                               // cubic meter
            1e9,                             // cubic kilometer
            1e-6,                            // cubic centimeter
            1e-9,                            // cubic millimeter
            1e-6,                            // milliliter
            1e-3,                            // liter
            0.1,                             // hectoliter
            0.01,                            // dekaliter
            1e-4,                            // deciliter
            1e-5,                            // centiliter
            1e-9,                            // microliter
            1.6387064e-5,                    // cubic inch
            0.028316846592,                  // cubic foot
            0.764554857984,                  // cubic yard
            1609.344 * 1609.344 * 1609.344,  // cubic mile
            1233.48183754752,                // acre-foot
            42 * 3.785411784e-3,             // barrel (oil)
            3.785411784e-3 / 768,            // teaspoon (US)
            3.785411784e-3 / 256,            // tablespoon (US)
            3.785411784e-3 / 128,            // fluid ounce (US)
            3.785411784e-3 / 16,             // cup (US)
            3.785411784e-3 / 8,              // pint (US)
            3.785411784e-3 / 4,              // quart (US)
            4.54609e-3,                      // gallon (UK)
            4.54609e-3 / 4,                  // quart (UK)
            4.54609e-3 / 8,                  // pint (UK)
            4.54609e-3 / 160,                // fluid ounce (UK)
            3.785411784e-3,                  // gallon (US)
            5e-6,                            // teaspoon (metric)
            15e-6,                           // tablespoon (metric)
            250e-6);                         // cup (metric)
}
