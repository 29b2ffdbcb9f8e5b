package app.units;

import com.qp966.cocosandroid.R;

/**
 * Area units. unitNames, unitSymbols and unitNameIds are parallel: one unit per index.
 */
public interface AreaUnitData {
    String[] unitNames = {
            "square meter", "square kilometer", "square centimeter", "square millimeter",
            "square micrometer", "hectare", "are", "square decimeter", "square inch", "square foot",
            "square yard", "acre", "square mile", "barn", "square rod", "township", "circular mil",
            "square nautical mile",
    };
    String[] unitSymbols = {
            "m²", "km²", "cm²", "mm²", "µm²", "ha", "a", "dm²", "in²", "ft²", "yd²", "ac", "mi²",
            "b", "rd²", "twp", "cmil", "nmi²",
    };
    int[] unitNameIds = {
            R.string.area_unit_1, R.string.area_unit_2, R.string.area_unit_3, R.string.area_unit_4,
            R.string.area_unit_5, R.string.area_unit_6, R.string.area_unit_7, R.string.area_unit_8,
            R.string.area_unit_9, R.string.area_unit_10, R.string.area_unit_11,
            R.string.area_unit_12, R.string.area_unit_13, R.string.area_unit_14,
            R.string.area_unit_15, R.string.area_unit_16, R.string.area_unit_17,
            R.string.area_unit_18,
    };
    /**
     * conversionFactors[from][to], built from the size of each unit in square meters.
     */
    double[][] conversionFactors = FactorTable.of(
            1,                                // square meter
            1e6,                              // square kilometer
            1e-4,                             // square centimeter
            1e-6,                             // square millimeter
            1e-12,                            // square micrometer
            1e4,                              // hectare
            100,                              // are
            1e-2,                             // square decimeter
            6.4516e-4,                        // square inch
            0.09290304,                       // square foot
            0.83612736,                       // square yard
            4046.8564224,                     // acre
            1609.344 * 1609.344,              // square mile
            1e-28,                            // barn
            25.29285264,                      // square rod
            36 * 1609.344 * 1609.344,         // township
            Math.PI / 4 * 2.54e-5 * 2.54e-5,  // circular mil
            1852.0 * 1852);                   // square nautical mile
}
