package app.units;

import com.qp966.cocosandroid.R;

/**
 * Torque units. torqueNames, torqueSymbols and torqueNameIds are parallel: one unit per index.
 */
public interface TorqueUnits {
    String[] torqueNames = {
            "newton meter", "kilonewton meter", "millinewton meter", "newton centimeter",
            "newton millimeter", "kilogram-force meter", "kilogram-force centimeter",
            "gram-force centimeter", "dyne centimeter", "pound-force foot", "pound-force inch",
            "ounce-force inch", "ounce-force foot", "poundal foot",
    };
    String[] torqueSymbols = {
            "N·m", "kN·m", "mN·m", "N·cm", "N·mm", "kgf·m", "kgf·cm", "gf·cm", "dyn·cm", "lbf·ft",
            "lbf·in", "ozf·in", "ozf·ft", "pdl·ft",
    };
    int[] torqueNameIds = {
            R.string.torque_unit_1, R.string.torque_unit_2, R.string.torque_unit_3,
            R.string.torque_unit_4, R.string.torque_unit_5, R.string.torque_unit_6,
            R.string.torque_unit_7, R.string.torque_unit_8, R.string.torque_unit_9,
            R.string.torque_unit_10, R.string.torque_unit_11, R.string.torque_unit_12,
            R.string.torque_unit_13, R.string.torque_unit_14,
    };
    /**
     * torqueFactors[from][to], built from the size of each unit in newton meters.
     */
    double[][] torqueFactors = FactorTable.of(
            1,                              // newton meter
            1e3,                            // kilonewton meter
            1e-3,                           // millinewton meter
            0.01,                           // newton centimeter
            1e-3,                           // newton millimeter
            9.80665,                        // kilogram-force meter
            0.0980665,                      // kilogram-force centimeter
            9.80665e-5,                     // gram-force centimeter
            1e-7,                           // dyne centimeter
            4.4482216152605 * 0.3048,       // pound-force foot
            4.4482216152605 * 0.0254,       // pound-force inch
            4.4482216152605 / 16 * 0.0254,  // ounce-force inch
            4.4482216152605 / 16 * 0.3048,  // ounce-force foot
            0.138254954376 * 0.3048);       // poundal foot
}
