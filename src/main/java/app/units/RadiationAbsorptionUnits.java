/*
 * Lists 23 units of absorbed radiation dose as parallel constant tables that share one index:
 * string resource ids, names, symbols, and a 23 by 23 factor matrix. The first six entries are
 * rad-based and joule-per-mass units. They are followed by gray and its prefixed forms from exa
 * down to atto. A conversion factor is read from the matrix with the source unit as the row and
 * the target unit as the column.
 */
package app.units;

import com.qp966.cocosandroid.R;

/**
 * Holds only constants. The arrays are shared, mutable objects reached through the interface.
 */
public interface RadiationAbsorptionUnits {
    /**
     * Holds 23 string resource ids, one per unit, in the same order as names and symbols.
     */
    public static int[] nameResIds = {
            R.string.radiation_absorption_unit_1,
            R.string.radiation_absorption_unit_2,
            R.string.radiation_absorption_unit_3,
            R.string.radiation_absorption_unit_4,
            R.string.radiation_absorption_unit_5,
            R.string.radiation_absorption_unit_6,
            R.string.radiation_absorption_unit_7,
            R.string.radiation_absorption_unit_8,
            R.string.radiation_absorption_unit_9,
            R.string.radiation_absorption_unit_10,
            R.string.radiation_absorption_unit_11,
            R.string.radiation_absorption_unit_12,
            R.string.radiation_absorption_unit_13,
            R.string.radiation_absorption_unit_14,
            R.string.radiation_absorption_unit_15,
            R.string.radiation_absorption_unit_16,
            R.string.radiation_absorption_unit_17,
            R.string.radiation_absorption_unit_18,
            R.string.radiation_absorption_unit_19,
            R.string.radiation_absorption_unit_20,
            R.string.radiation_absorption_unit_21,
            R.string.radiation_absorption_unit_22,
            R.string.radiation_absorption_unit_23
    };
    /**
     * The ordering is not by size: rad-based and joule-based units come first, then gray, then
     * prefixed grays from largest to smallest. No zetta, yotta, zepto or yocto forms are listed.
     * Any insertion must be mirrored in every array and in both dimensions of the matrix.
     */
    String[] names = new String[]{
            "rad",
            "millirad",
            "joule/kilogram",
            "joule/gram",
            "joule/centigram",
            "joule/milligram",
            "gray",
            "exagray",
            "petagray",
            "teragray",
            "gigagray",
            "megagray",
            "kilogray",
            "hectogray",
            "dekagray",
            "decigray",
            "centigray",
            "milligray",
            "microgray",
            "nanogray",
            "picogray",
            "femtogray",
            "attogray"
    };
    /**
     * Uses "rd" and "mrd" for the rad units and prefix-plus-"Gy" for the gray multiples. The micro
     * entry contains a non-ASCII character.
     */
    String[] symbols = new String[]{
            "rd",
            "mrd",
            "J/kg",
            "J/g",
            "J/cg",
            "J/mg",
            "Gy",
            "EGy",
            "PGy",
            "TGy",
            "GGy",
            "MGy",
            "kGy",
            "hGy",
            "daGy",
            "dGy",
            "cGy",
            "mGy",
            "µGy",
            "nGy",
            "pGy",
            "fGy",
            "aGy"
    };
    /**
     * Entry [i][j] is how many of unit j equal one unit i. For example, row 0 (rad) gives 1e-2 at
     * column 6 (gray) and 1 at column 16 (centigray), so 1 rad = 0.01 Gy = 1 cGy. Several rows are
     * identical and so hold equal units: rows 2 and 6 (J/kg and Gy), rows 0 and 16 (rad and cGy),
     * rows 3 and 12 (J/g and kGy), and rows 5 and 11 (J/mg and MGy). J/cg has no twin, because row
     * 4 puts it at 1e5 Gy. The 1e-0 in row 15 is simply 1.
     */
    double[][] exponentFactors = new double[][]{
            {1, 1e3, 1e-2, 1e-5, 1e-7, 1e-8, 1e-2, 1e-20, 1e-17, 1e-14, 1e-11, 1e-8, 1e-5, 1e-4, 1e-3, 1e-1, 1, 10, 1e4, 1e7, 1e10, 1e13, 1e16},
            {1e-3, 1, 1e-5, 1e-8, 1e-10, 1e-11, 1e-5, 1e-23, 1e-20, 1e-17, 1e-14, 1e-11, 1e-8, 1e-7, 1e-6, 1e-4, 1e-3, 1e-2, 10, 1e4, 1e7, 1e10, 1e13},
            {1e2, 1e5, 1, 1e-3, 1e-5, 1e-06, 1, 1e-18, 1e-15, 1e-12, 1e-09, 1e-06, 1e-3, 1e-2, 1e-1, 10, 1e2, 1e3, 1e6, 1e9, 1e12, 1e15, 1e18},
            {1e5, 1e8, 1e3, 1, 1e-2, 1e-3, 1e3, 1e-15, 1e-12, 1e-09, 1e-6, 1e-3, 1, 10, 1e2, 1e4, 1e5, 1e6, 1e9, 1e12, 1e15, 1e18, 1e21},
            {1e7, 1e10, 1e5, 1e2, 1, 1e-1, 1e5, 1e-13, 1e-10, 1e-07, 1e-4, 1e-1, 1e2, 1e3, 1e4, 1e6, 1e7, 1e8, 1e11, 1e14, 1e17, 1e20, 1e23},
            {1e8, 1e11, 1e6, 1e3, 10, 1, 1e6, 1e-12, 1e-9, 1e-06, 1e-3, 1, 1e3, 1e4, 1e5, 1e7, 1e8, 1e9, 1e12, 1e15, 1e18, 1e21, 1e24},
            {1e2, 1e5, 1, 1e-3, 1e-5, 1e-06, 1, 1e-18, 1e-15, 1e-12, 1e-09, 1e-6, 1e-3, 1e-2, 1e-1, 10, 1e2, 1e3, 1e6, 1e9, 1e12, 1e15, 1e18},
            {1e20, 1e23, 1e18, 1e15, 1e13, 1e12, 1e18, 1, 1e3, 1e6, 1e9, 1e12, 1e15, 1e16, 1e17, 1e19, 1e20, 1e21, 1e24, 1e27, 1e30, 1e33, 1e36},
            {1e17, 1e20, 1e15, 1e12, 1e10, 1e9, 1e15, 1e-3, 1, 1e3, 1e6, 1e9, 1e12, 1e13, 1e14, 1e16, 1e17, 1e18, 1e21, 1e24, 1e27, 1e30, 1e33},
            {1e14, 1e17, 1e12, 1e9, 1e7, 1e6, 1e12, 1e-6, 1e-3, 1, 1e3, 1e6, 1e9, 1e10, 1e11, 1e13, 1e14, 1e15, 1e18, 1e21, 1e24, 1e27, 1e30},
            {1e11, 1e14, 1e9, 1e6, 1e4, 1e3, 1e9, 1e-9, 1e-6, 1e-3, 1, 1e3, 1e6, 1e7, 1e8, 1e10, 1e11, 1e12, 1e15, 1e18, 1e21, 1e24, 1e27},
            {1e8, 1e11, 1e6, 1e3, 10, 1, 1e6, 1e-12, 1e-9, 1e-6, 1e-3, 1, 1e3, 1e4, 1e5, 1e7, 1e8, 1e9, 1e12, 1e15, 1e18, 1e21, 1e24},
            {1e5, 1e8, 1e3, 1, 1e-2, 1e-3, 1e3, 1e-15, 1e-12, 1e-9, 1e-6, 1e-3, 1, 10, 1e2, 1e4, 1e5, 1e6, 1e9, 1e12, 1e15, 1e18, 1e21},
            {1e4, 1e7, 1e2, 1e-1, 1e-3, 1e-4, 1e2, 1e-16, 1e-13, 1e-10, 1e-7, 1e-4, 1e-1, 1, 10, 1e3, 1e4, 1e5, 1e8, 1e11, 1e14, 1e17, 1e20},
            {1e3, 1e6, 10, 1e-2, 1e-4, 1e-5, 10, 1e-17, 1e-14, 1e-11, 1e-08, 1e-05, 1e-2, 1e-1, 1, 1e2, 1e3, 1e4, 1e7, 1e10, 1e13, 1e16, 1e19},
            {10, 1e4, 1e-1, 1e-4, 1e-6, 1e-7, 1e-1, 1e-19, 1e-16, 1e-13, 1e-10, 1e-7, 1e-4, 1e-3, 1e-2, 1e-0, 10, 1e2, 1e5, 1e8, 1e11, 1e14, 1e17},
            {1, 1e3, 1e-2, 1e-5, 1e-7, 1e-8, 1e-2, 1e-20, 1e-17, 1e-14, 1e-11, 1e-8, 1e-5, 1e-4, 1e-3, 1e-1, 1, 10, 1e4, 1e7, 1e10, 1e13, 1e16},
            {1e-1, 1e2, 1e-3, 1e-6, 1e-8, 1e-9, 1e-3, 1e-21, 1e-18, 1e-15, 1e-12, 1e-9, 1e-6, 1e-5, 1e-4, 1e-2, 1e-1, 1, 1e3, 1e6, 1e9, 1e12, 1e15},
            {1e-4, 1e-1, 1e-6, 1e-9, 1e-11, 1e-12, 1e-6, 1e-24, 1e-21, 1e-18, 1e-15, 1e-12, 1e-9, 1e-8, 1e-7, 1e-5, 1e-4, 1e-3, 1, 1e3, 1e6, 1e9, 1e12},
            {1e-7, 1e-4, 1e-9, 1e-12, 1e-14, 1e-15, 1e-9, 1e-27, 1e-24, 1e-21, 1e-18, 1e-15, 1e-12, 1e-11, 1e-10, 1e-8, 1e-7, 1e-6, 1e-3, 1, 1e3, 1e6, 1e9},
            {1e-10, 1e-7, 1e-12, 1e-15, 1e-17, 1e-18, 1e-12, 1e-30, 1e-27, 1e-24, 1e-21, 1e-18, 1e-15, 1e-14, 1e-13, 1e-11, 1e-10, 1e-9, 1e-6, 1e-3, 1, 1e3, 1e6},
            {1e-13, 1e-10, 1e-15, 1e-18, 1e-20, 1e-21, 1e-15, 1e-33, 1e-30, 1e-27, 1e-24, 1e-21, 1e-18, 1e-17, 1e-16, 1e-14, 1e-13, 1e-12, 1e-9, 1e-6, 1e-3, 1, 1e3},
            {1e-16, 1e-13, 1e-18, 1e-21, 1e-23, 1e-24, 1e-18, 1e-36, 1e-33, 1e-30, 1e-27, 1e-24, 1e-21, 1e-20, 1e-19, 1e-17, 1e-16, 1e-15, 1e-12, 1e-9, 1e-6, 1e-3, 1}
    };

}
