package app.units;

import com.qp966.cocosandroid.R;

/**
 * Force units. unitNames, unitSymbols and unitNameResIds are parallel: one unit per index.
 */
public interface ForceUnits {
    String[] unitNames = {
            "newton", "kilonewton", "meganewton", "millinewton", "micronewton", "dyne",
            "kilogram-force", "gram-force", "tonne-force (metric)", "pound-force", "ounce-force",
            "kip-force", "ton-force (short)", "ton-force (long)", "poundal", "sthene",
    };
    String[] unitSymbols = {
            "N", "kN", "MN", "mN", "µN", "dyn", "kgf", "gf", "tf", "lbf", "ozf", "kipf",
            "tonf (US)", "tonf (UK)", "pdl", "sn",
    };
    int[] unitNameResIds = {
            R.string.force_unit_1, R.string.force_unit_2, R.string.force_unit_3,
            R.string.force_unit_4, R.string.force_unit_5, R.string.force_unit_6,
            R.string.force_unit_7, R.string.force_unit_8, R.string.force_unit_9,
            R.string.force_unit_10, R.string.force_unit_11, R.string.force_unit_12,
            R.string.force_unit_13, R.string.force_unit_14, R.string.force_unit_15,
            R.string.force_unit_16,
    };
    /**
     * conversionFactors[from][to], built from the size of each unit in newtons.
     */
    double[][] conversionFactors = FactorTable.of(
            1,                       // newton
            1e3,                     // kilonewton
            1e6,                     // meganewton
            1e-3,                    // millinewton
            1e-6,                    // micronewton
            1e-5,                    // dyne
            9.80665,                 // kilogram-force
            9.80665e-3,              // gram-force
            9806.65,                 // tonne-force (metric)
            4.4482216152605,         // pound-force
            4.4482216152605 / 16,    // ounce-force
            1000 * 4.4482216152605,  // kip-force
            2000 * 4.4482216152605,  // ton-force (short)
            2240 * 4.4482216152605,  // ton-force (long)
            0.138254954376,          // poundal
            1e3);                    // sthene
}
