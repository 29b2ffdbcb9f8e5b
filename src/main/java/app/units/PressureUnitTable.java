package app.units;

import com.qp966.cocosandroid.R;

/**
 * Pressure units. unitNames, unitSymbols and unitNameResIds are parallel: one unit per index.
 */
public interface PressureUnitTable {
    String[] unitNames = {
            "pascal", "kilopascal", "megapascal", "gigapascal", "hectopascal", "bar", "millibar",
            "atmosphere (standard)", "atmosphere (technical)", "pound-force/square inch",
            "kip/square inch", "pound-force/square foot", "torr", "millimeter of mercury (0 °C)",
            "inch of mercury (32 °F)", "centimeter of water (4 °C)", "inch of water (4 °C)",
            "foot of water (4 °C)", "meter of water (4 °C)", "kilogram-force/square centimeter",
            "kilogram-force/square meter", "dyne/square centimeter", "millipascal",
    };
    String[] unitSymbols = {
            "Pa", "kPa", "MPa", "GPa", "hPa", "bar", "mbar", "atm", "at", "psi", "ksi", "psf",
            "Torr", "mmHg", "inHg", "cmH₂O", "inH₂O", "ftH₂O", "mH₂O", "kgf/cm²", "kgf/m²",
            "dyn/cm²", "mPa",
    };
    int[] unitNameResIds = {
            R.string.pressure_unit_1, R.string.pressure_unit_2, R.string.pressure_unit_3,
            R.string.pressure_unit_4, R.string.pressure_unit_5, R.string.pressure_unit_6,
            R.string.pressure_unit_7, R.string.pressure_unit_8, R.string.pressure_unit_9,
            R.string.pressure_unit_10, R.string.pressure_unit_11, R.string.pressure_unit_12,
            R.string.pressure_unit_13, R.string.pressure_unit_14, R.string.pressure_unit_15,
            R.string.pressure_unit_16, R.string.pressure_unit_17, R.string.pressure_unit_18,
            R.string.pressure_unit_19, R.string.pressure_unit_20, R.string.pressure_unit_21,
            R.string.pressure_unit_22, R.string.pressure_unit_23,
    };
    /**
     * conversionFactors[from][to], built from the size of each unit in pascals.
     */
    double[][] conversionFactors = FactorTable.of(
            1,                             // pascal
            1e3,                           // kilopascal
            1e6,                           // megapascal
            1e9,                           // gigapascal
            100,                           // hectopascal
            1e5,                           // bar
            100,                           // millibar
            101325,                        // atmosphere (standard)
            98066.5,                       // atmosphere (technical)
            4.4482216152605 / 6.4516e-4,   // pound-force/square inch
            4448.2216152605 / 6.4516e-4,   // kip/square inch
            4.4482216152605 / 0.09290304,  // pound-force/square foot
            101325 / 760.0,                // torr
            133.322387415,                 // millimeter of mercury (0 °C)
            3386.389,                      // inch of mercury (32 °F)
            98.0665,                       // centimeter of water (4 °C)
            249.08891,                     // inch of water (4 °C)
            2989.06692,                    // foot of water (4 °C)
            9806.65,                       // meter of water (4 °C)
            98066.5,                       // kilogram-force/square centimeter
            9.80665,                       // kilogram-force/square meter
            0.1,                           // dyne/square centimeter
            1e-3);                         // millipascal
}
