/*
 * Lists 22 units of absorbed dose rate as parallel constant tables that share one index: string
 * resource ids, names, symbols, and a 22 by 22 factor matrix. Gray per second comes first and is
 * followed by its prefixed forms from exa down to atto. The last five entries are rad, joule,
 * watt, sievert and rem rates. A factor is read with the source unit as the row and the target
 * unit as the column.
 */
package app.units;

import com.qp966.cocosandroid.R;

public interface RadiationUnits {
    /**
     * Holds 22 ids in the same order as names. The resource number is not always the index plus
     * one: from index 11 on, it is the index plus two (index 11 uses radiation_unit_13).
     */
    public static int[] nameResIds = {
            R.string.radiation_unit_1,
            R.string.radiation_unit_2,
            R.string.radiation_unit_3,
            R.string.radiation_unit_4,
            R.string.radiation_unit_5,
            R.string.radiation_unit_6,
            R.string.radiation_unit_7,
            R.string.radiation_unit_8,
            R.string.radiation_unit_9,
            R.string.radiation_unit_10,
            R.string.radiation_unit_11,
            R.string.radiation_unit_13,
            R.string.radiation_unit_14,
            R.string.radiation_unit_15,
            R.string.radiation_unit_16,
            R.string.radiation_unit_17,
            R.string.radiation_unit_18,
            R.string.radiation_unit_19,
            R.string.radiation_unit_20,
            R.string.radiation_unit_21,
            R.string.radiation_unit_22,
            R.string.radiation_unit_23
    };
    /**
     * Bare gray/second sits at index 0 ahead of exagray/second, so sizes do not fall steadily from
     * the top. Adding a unit means inserting it at the same index in all four arrays, and in both
     * dimensions of the matrix.
     */
    String[] names = new String[]{
            "gray/second",
            "exagray/second",
            "petagray/second",
            "teragray/second",
            "gigagray/second",
            "megagray/second",
            "kilogray/second",
            "hectogray/second",
            "dekagray/second",
            "decigray/second",
            "centigray/second",
            "milligray/second",
            "microgray/second",
            "nanogray/second",
            "picogray/second",
            "femtogray/second",
            "attogray/second",
            "rad/second",
            "joule/kilogram/second",
            "watt/kilogram",
            "sievert/second",
            "rem/second"
    };
    /**
     * Entry 17 holds two spellings in a single string, separated by a comma. It is still one unit
     * at one index. Symbol 12 contains a non-ASCII character.
     */
    String[] symbols = new String[]{
            "Gy/s",
            "EGy/s",
            "PGy/s",
            "TGy/s",
            "GGy/s",
            "MGy/s",
            "kGy/s",
            "hGy/s",
            "daGy/s",
            "dGy/s",
            "cGy/s",
            "mGy/s",
            "µGy/s",
            "nGy/s",
            "pGy/s",
            "fGy/s",
            "aGy/s",
            "rd/s, rad/s",
            "J/(kg*s)",
            "W/kg",
            "Sv/s",
            "rem/s"
    };
    /**
     * Entry [i][j] is how many of unit j equal one unit i. For example, row 0 gives 1e2 at column
     * 17, so 1 Gy/s = 100 rad/s. Row 11 (mGy/s) gives 1e-3 at column 0, so 5 mGy/s = 0.005 Gy/s.
     * Rows 0, 18, 19 and 20 are identical, which makes Gy/s, J/(kg*s), W/kg and Sv/s equal to one
     * another. Rows 10, 17 and 21 are identical, which makes cGy/s, rad/s and rem/s equal to one
     * another.
     */
    double[][] exponentFactors = new double[][]{
            {1, 1e-18, 1e-15, 1e-12, 1e-9, 1e-6, 1e-3, 1e-2, 1e-1, 10, 1e2, 1e3, 1e6, 1e9, 1e12, 1e15, 1e18, 1e2, 1, 1, 1, 1e2},
            {1e18, 1, 1e3, 1e6, 1e9, 1e12, 1e15, 1e16, 1e17, 1e19, 1e20, 1e21, 1e24, 1e27, 1e30, 1e33, 1e36, 1e20, 1e18, 1e18, 1e18, 1e20},
            {1e15, 1e-3, 1, 1e3, 1e6, 1e9, 1e12, 1e13, 1e14, 1e16, 1e17, 1e18, 1e21, 1e24, 1e27, 1e30, 1e33, 1e17, 1e15, 1e15, 1e15, 1e17},
            {1e12, 1e-6, 1e-3, 1, 1e3, 1e6, 1e9, 1e10, 1e11, 1e13, 1e14, 1e15, 1e18, 1e21, 1e24, 1e27, 1e30, 1e14, 1e12, 1e12, 1e12, 1e14},
            {1e9, 1e-9, 1e-6, 1e-3, 1, 1e3, 1e6, 1e7, 1e8, 1e10, 1e11, 1e12, 1e15, 1e18, 1e21, 1e24, 1e27, 1e11, 1e9, 1e9, 1e9, 1e11},
            {1e6, 1e-12, 1e-9, 1e-6, 1e-3, 1, 1e3, 1e4, 1e5, 1e7, 1e8, 1e9, 1e12, 1e15, 1e18, 1e21, 1e24, 1e8, 1e6, 1e6, 1e6, 1e8},
            {1e3, 1e-15, 1e-12, 1e-9, 1e-6, 1e-3, 1, 10, 1e2, 1e4, 1e5, 1e6, 1e9, 1e12, 1e15, 1e18, 1e21, 1e5, 1e3, 1e3, 1e3, 1e5},
            {1e2, 1e-16, 1e-13, 1e-10, 1e-7, 1e-4, 1e-1, 1, 10, 1e3, 1e4, 1e5, 1e8, 1e11, 1e14, 1e17, 1e20, 1e4, 1e2, 1e2, 1e2, 1e4},
            {10, 1e-17, 1e-14, 1e-11, 1e-8, 1e-5, 1e-2, 1e-1, 1, 1e2, 1e3, 1e4, 1e7, 1e10, 1e13, 1e16, 1e19, 1e3, 10, 10, 10, 1e3},
            {1e-1, 1e-19, 1e-16, 1e-13, 1e-10, 1e-7, 1e-4, 1e-3, 1e-2, 1, 10, 1e2, 1e5, 1e8, 1e11, 1e14, 1e17, 10, 1e-1, 1e-1, 1e-1, 10},
            {1e-2, 1e-20, 1e-17, 1e-14, 1e-11, 1e-8, 1e-5, 1e-4, 1e-3, 1e-1, 1, 10, 1e4, 1e7, 1e10, 1e13, 1e16, 1, 1e-2, 1e-2, 1e-2, 1},
            {1e-3, 1e-21, 1e-18, 1e-15, 1e-12, 1e-9, 1e-6, 1e-5, 1e-4, 1e-2, 1e-1, 1, 1e3, 1e6, 1e9, 1e12, 1e15, 1e-1, 1e-3, 1e-3, 1e-3, 1e-1},
            {1e-6, 1e-24, 1e-21, 1e-18, 1e-15, 1e-12, 1e-9, 1e-8, 1e-7, 1e-5, 1e-4, 1e-3, 1, 1e3, 1e6, 1e9, 1e12, 1e-4, 1e-6, 1e-6, 1e-6, 1e-4},
            {1e-9, 1e-27, 1e-24, 1e-21, 1e-18, 1e-15, 1e-12, 1e-11, 1e-10, 1e-8, 1e-7, 1e-6, 1e-3, 1, 1e3, 1e6, 1e9, 1e-7, 1e-9, 1e-9, 1e-9, 1e-7},
            {1e-12, 1e-30, 1e-27, 1e-24, 1e-21, 1e-18, 1e-15, 1e-14, 1e-13, 1e-11, 1e-10, 1e-9, 1e-6, 1e-3, 1, 1e3, 1e6, 1e-10, 1e-12, 1e-12, 1e-12, 1e-10},
            {1e-15, 1e-33, 1e-30, 1e-27, 1e-24, 1e-21, 1e-18, 1e-17, 1e-16, 1e-14, 1e-13, 1e-12, 1e-9, 1e-6, 1e-3, 1, 1e3, 1e-13, 1e-15, 1e-15, 1e-15, 1e-13},
            {1e-18, 1e-36, 1e-33, 1e-30, 1e-27, 1e-24, 1e-21, 1e-20, 1e-19, 1e-17, 1e-16, 1e-15, 1e-12, 1e-9, 1e-6, 1e-3, 1, 1e-16, 1e-18, 1e-18, 1e-18, 1e-16},
            {1e-2, 1e-20, 1e-17, 1e-14, 1e-11, 1e-8, 1e-5, 1e-4, 1e-3, 1e-1, 1, 10, 1e4, 1e7, 1e10, 1e13, 1e16, 1, 1e-2, 1e-2, 1e-2, 1},
            {1, 1e-18, 1e-15, 1e-12, 1e-9, 1e-6, 1e-3, 1e-2, 1e-1, 10, 1e2, 1e3, 1e6, 1e9, 1e12, 1e15, 1e18, 1e2, 1, 1, 1, 1e2},
            {1, 1e-18, 1e-15, 1e-12, 1e-9, 1e-6, 1e-3, 1e-2, 1e-1, 10, 1e2, 1e3, 1e6, 1e9, 1e12, 1e15, 1e18, 1e2, 1, 1, 1, 1e2},
            {1, 1e-18, 1e-15, 1e-12, 1e-9, 1e-6, 1e-3, 1e-2, 1e-1, 10, 1e2, 1e3, 1e6, 1e9, 1e12, 1e15, 1e18, 1e2, 1, 1, 1, 1e2},
            {1e-2, 1e-20, 1e-17, 1e-14, 1e-11, 1e-8, 1e-5, 1e-4, 1e-3, 1e-1, 1, 10, 1e4, 1e7, 1e10, 1e13, 1e16, 1, 1e-2, 1e-2, 1e-2, 1}
    };

}
