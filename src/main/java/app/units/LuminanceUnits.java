package app.units;

import com.qp966.cocosandroid.R;

/**
 * Luminance units. names, symbols and nameResIds are parallel: one unit per index.
 */
public interface LuminanceUnits {
    String[] names = {
            "candela/square meter", "candela/square centimeter", "candela/square foot",
            "candela/square inch", "kilocandela/square meter", "stilb", "lambert", "millilambert",
            "foot-lambert", "apostilb", "skot", "bril", "nit",
    };
    String[] symbols = {
            "cd/m²", "cd/cm²", "cd/ft²", "cd/in²", "kcd/m²", "sb", "L", "mL", "fL", "asb", "sk",
            "bril", "nt",
    };
    int[] nameResIds = {
            R.string.luminance_unit_1, R.string.luminance_unit_2, R.string.luminance_unit_3,
            R.string.luminance_unit_4, R.string.luminance_unit_5, R.string.luminance_unit_6,
            R.string.luminance_unit_7, R.string.luminance_unit_8, R.string.luminance_unit_9,
            R.string.luminance_unit_10, R.string.luminance_unit_11, R.string.luminance_unit_12,
            R.string.luminance_unit_13,
    };
    /**
     * factors[from][to], built from the size of each unit in candelas/square meter.
     */
    double[][] factors = FactorTable.of(
            1,                           // candela/square meter
            1e4,                         // candela/square centimeter
            1 / 0.09290304,              // candela/square foot
            1 / 6.4516e-4,               // candela/square inch
            1e3,                         // kilocandela/square meter
            1e4,                         // stilb
            1e4 / Math.PI,               // lambert
            10 / Math.PI,                // millilambert
            1 / (Math.PI * 0.09290304),  // foot-lambert
            1 / Math.PI,                 // apostilb
            1e-3 / Math.PI,              // skot
            1e-7 / Math.PI,              // bril
            1);                          // nit
}
