package app.units;

import com.qp966.cocosandroid.R;

/**
 * Moment of inertia units. names, symbols and nameIds are parallel: one unit per index.
 */
public interface InertiaUnits {
    String[] names = {
            "kilogram square meter", "kilogram square centimeter", "kilogram square millimeter",
            "gram square centimeter", "gram square millimeter", "kilogram-force meter second²",
            "ounce square inch", "ounce-force inch second²", "pound square foot",
            "pound square inch", "pound-force foot second²", "pound-force inch second²",
            "slug square foot",
    };
    String[] symbols = {
            "kg·m²", "kg·cm²", "kg·mm²", "g·cm²", "g·mm²", "kgf·m·s²", "oz·in²", "ozf·in·s²",
            "lb·ft²", "lb·in²", "lbf·ft·s²", "lbf·in·s²", "slug·ft²",
    };
    int[] nameIds = {
            R.string.inertia_unit_1, R.string.inertia_unit_2, R.string.inertia_unit_3,
            R.string.inertia_unit_4, R.string.inertia_unit_5, R.string.inertia_unit_6,
            R.string.inertia_unit_7, R.string.inertia_unit_8, R.string.inertia_unit_9,
            R.string.inertia_unit_10, R.string.inertia_unit_11, R.string.inertia_unit_12,
            R.string.inertia_unit_13,
    };
    /**
     * factors[from][to], built from the size of each unit in kilogram square meters (moment of
     * inertia).
     */
    double[][] factors = FactorTable.of(
            1,                              // kilogram square meter
            1e-4,                           // kilogram square centimeter
            1e-6,                           // kilogram square millimeter
            1e-7,                           // gram square centimeter
            1e-9,                           // gram square millimeter
            9.80665,                        // kilogram-force meter second²
            0.028349523125 * 6.4516e-4,     // ounce square inch
            4.4482216152605 / 16 * 0.0254,  // ounce-force inch second²
            0.45359237 * 0.09290304,        // pound square foot
            0.45359237 * 6.4516e-4,         // pound square inch
            4.4482216152605 * 0.3048,       // pound-force foot second²
            4.4482216152605 * 0.0254,       // pound-force inch second²
            14.593902937206 * 0.09290304);  // slug square foot
}
