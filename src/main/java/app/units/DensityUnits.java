package app.units;

import com.qp966.cocosandroid.R;

/**
 * Density units. unitNames, unitSymbols and unitNameResIds are parallel: one unit per index.
 */
public interface DensityUnits {
    String[] unitNames = {
            "kilogram/cubic meter", "gram/cubic centimeter", "gram/liter", "gram/milliliter",
            "kilogram/liter", "milligram/liter", "gram/cubic meter", "kilogram/cubic centimeter",
            "pound/cubic foot", "pound/cubic inch", "pound/gallon (US)", "pound/gallon (UK)",
            "ounce/cubic inch", "ounce/gallon (US)", "slug/cubic foot", "ton (short)/cubic yard",
    };
    String[] unitSymbols = {
            "kg/m³", "g/cm³", "g/L", "g/mL", "kg/L", "mg/L", "g/m³", "kg/cm³", "lb/ft³", "lb/in³",
            "lb/gal", "lb/gal (UK)", "oz/in³", "oz/gal", "slug/ft³", "ton/yd³",
    };
    int[] unitNameResIds = {
            R.string.density_unit_1, R.string.density_unit_2, R.string.density_unit_3,
            R.string.density_unit_4, R.string.density_unit_5, R.string.density_unit_6,
            R.string.density_unit_7, R.string.density_unit_8, R.string.density_unit_9,
            R.string.density_unit_10, R.string.density_unit_11, R.string.density_unit_12,
            R.string.density_unit_13, R.string.density_unit_14, R.string.density_unit_15,
            R.string.density_unit_16,
    };
    /**
     * conversionFactors[from][to], built from the size of each unit in kilograms/cubic meter.
     */
    double[][] conversionFactors = FactorTable.of(
            1,                                   // kilogram/cubic meter
            1e3,                                 // gram/cubic centimeter
            1,                                   // gram/liter
            1e3,                                 // gram/milliliter
            1e3,                                 // kilogram/liter
            1e-3,                                // milligram/liter
            1e-3,                                // gram/cubic meter
            1e6,                                 // kilogram/cubic centimeter
            0.45359237 / 0.028316846592,         // pound/cubic foot
            0.45359237 / 1.6387064e-5,           // pound/cubic inch
            0.45359237 / 3.785411784e-3,         // pound/gallon (US)
            0.45359237 / 4.54609e-3,             // pound/gallon (UK)
            0.028349523125 / 1.6387064e-5,       // ounce/cubic inch
            0.028349523125 / 3.785411784e-3,     // ounce/gallon (US)
            14.593902937206 / 0.028316846592,    // slug/cubic foot
            2000 * 0.45359237 / 0.764554857984); // ton (short)/cubic yard
}
