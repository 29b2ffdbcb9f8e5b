/*
 * Holds the metric prefixes as four parallel constant tables that share one index, from yotta at 0
 * down to yocto at 19: Android string resource ids, plain names, symbols, and a 20 by 20 matrix of
 * conversion factors. Nothing is computed at run time. A factor is read from the matrix with the
 * source prefix's index as the row and the target prefix's index as the column.
 */
package app.units;

import com.qp966.cocosandroid.R;

/**
 * Interface fields are implicitly public, static and final. Every reader therefore shares the same
 * array objects, and writing into an element changes it for all of them.
 */
public interface PrefixUnits {
    /**
     * Holds 20 string resource ids, one per prefix, in the same order as names. The displayed text
     * comes from these ids rather than from the literal names below.
     */
    public static int[] nameResIds = {
            R.string.prefix_unit_1,
            R.string.prefix_unit_2,
            R.string.prefix_unit_3,
            R.string.prefix_unit_4,
            R.string.prefix_unit_5,
            R.string.prefix_unit_6,
            R.string.prefix_unit_7,
            R.string.prefix_unit_8,
            R.string.prefix_unit_9,
            R.string.prefix_unit_10,
            R.string.prefix_unit_11,
            R.string.prefix_unit_12,
            R.string.prefix_unit_13,
            R.string.prefix_unit_14,
            R.string.prefix_unit_15,
            R.string.prefix_unit_16,
            R.string.prefix_unit_17,
            R.string.prefix_unit_18,
            R.string.prefix_unit_19,
            R.string.prefix_unit_20
    };
    /**
     * The position in this list is the key used by every other array here. Adding or moving a
     * prefix means changing all four arrays at the same place, plus one row and one column of the
     * matrix.
     */
    String[] names = new String[]{
            "yotta",
            "zetta",
            "exa",
            "peta",
            "tera",
            "giga",
            "mega",
            "kilo",
            "hecto",
            "deka",
            "deci",
            "centi",
            "milli",
            "micro",
            "nano",
            "pico",
            "femto",
            "atto",
            "zepto",
            "yocto"
    };
    /**
     * Most symbols are one character, but deka uses two ("da"). The micro entry is a non-ASCII
     * character, so the source file's encoding has to be kept intact.
     */
    String[] symbols = new String[]{
            "Y",
            "Z",
            "E",
            "P",
            "T",
            "G",
            "M",
            "k",
            "h",
            "da",
            "d",
            "c",
            "m",
            "µ",
            "n",
            "p",
            "f",
            "a",
            "z",
            "y"
    };
    /**
     * Entry [i][j] is the size of prefix i divided by the size of prefix j, which is how many j
     * fit in one i. For example, row 0 (yotta, 1e24) at column 7 (kilo, 1e3) gives 1e21, and
     * [7][0] is its reciprocal 1e-21. The diagonal is 1. Neighbours differ by 1e3 except from kilo
     * to centi. There the steps are 10, 10, 100, 10 and 10. The 100 between deka and deci comes
     * from the table having no entry for the bare unit.
     */
    double[][] exponentFactors = new double[][]{
            {1, 1e3, 1e6, 1e9, 1e12, 1e15, 1e18, 1e21, 1e22, 1e23, 1e25, 1e26, 1e27, 1e30, 1e33, 1e36, 1e39, 1e42, 1e45, 1e48},
            {1e-3, 1, 1e3, 1e6, 1e9, 1e12, 1e15, 1e18, 1e19, 1e20, 1e22, 1e23, 1e24, 1e27, 1e30, 1e33, 1e36, 1e39, 1e42, 1e45},
            {1e-6, 1e-3, 1, 1e3, 1e6, 1e9, 1e12, 1e15, 1e16, 1e17, 1e19, 1e20, 1e21, 1e24, 1e27, 1e30, 1e33, 1e36, 1e39, 1e42},
            {1e-9, 1e-6, 1e-3, 1, 1e3, 1e6, 1e9, 1e12, 1e13, 1e14, 1e16, 1e17, 1e18, 1e21, 1e24, 1e27, 1e30, 1e33, 1e36, 1e39},
            {1e-12, 1e-9, 1e-6, 1e-3, 1, 1e3, 1e6, 1e9, 1e10, 1e11, 1e13, 1e14, 1e15, 1e18, 1e21, 1e24, 1e27, 1e30, 1e33, 1e36},
            {1e-15, 1e-12, 1e-9, 1e-6, 1e-3, 1, 1e3, 1e6, 1e7, 1e8, 1e10, 1e11, 1e12, 1e15, 1e18, 1e21, 1e24, 1e27, 1e30, 1e33},
            {1e-18, 1e-15, 1e-12, 1e-9, 1e-6, 1e-3, 1, 1e3, 1e4, 1e5, 1e7, 1e8, 1e9, 1e12, 1e15, 1e18, 1e21, 1e24, 1e27, 1e30},
            {1e-21, 1e-18, 1e-15, 1e-12, 1e-9, 1e-6, 1e-3, 1, 10, 1e2, 1e4, 1e5, 1e6, 1e9, 1e12, 1e15, 1e18, 1e21, 1e24, 1e27},
            {1e-22, 1e-19, 1e-16, 1e-13, 1e-10, 1e-07, 1e-4, 1e-1, 1, 10, 1e3, 1e4, 1e5, 1e8, 1e11, 1e14, 1e17, 1e20, 1e23, 1e26},
            {1e-23, 1e-20, 1e-17, 1e-14, 1e-11, 1e-08, 1e-05, 1e-2, 1e-1, 1, 1e2, 1e3, 1e4, 1e7, 1e10, 1e13, 1e16, 1e19, 1e22, 1e25},
            {1e-25, 1e-22, 1e-19, 1e-16, 1e-13, 1e-10, 1e-07, 1e-4, 1e-3, 1e-2, 1, 10, 1e2, 1e5, 1e8, 1e11, 1e14, 1e17, 1e20, 1e23},
            {1e-26, 1e-23, 1e-20, 1e-17, 1e-14, 1e-11, 1e-08, 1e-05, 1e-4, 1e-3, 1e-1, 1, 10, 1e4, 1e7, 1e10, 1e13, 1e16, 1e19, 1e22},
            {1e-27, 1e-24, 1e-21, 1e-18, 1e-15, 1e-12, 1e-09, 1e-06, 1e-05, 1e-4, 1e-2, 1e-1, 1, 1e3, 1e6, 1e9, 1e12, 1e15, 1e18, 1e21},
            {1e-30, 1e-27, 1e-24, 1e-21, 1e-18, 1e-15, 1e-12, 1e-09, 1e-08, 1e-07, 1e-5, 1e-4, 1e-03, 1, 1e3, 1e6, 1e9, 1e12, 1e15, 1e18},
            {1e-33, 1e-30, 1e-27, 1e-24, 1e-21, 1e-18, 1e-15, 1e-12, 1e-11, 1e-10, 1e-8, 1e-07, 1e-06, 1e-3, 1, 1e3, 1e6, 1e9, 1e12, 1e15},
            {1e-36, 1e-33, 1e-30, 1e-27, 1e-24, 1e-21, 1e-18, 1e-15, 1e-14, 1e-13, 1e-11, 1e-10, 1e-09, 1e-6, 1e-3, 1, 1e3, 1e6, 1e9, 1e12},
            {1e-39, 1e-36, 1e-33, 1e-30, 1e-27, 1e-24, 1e-21, 1e-18, 1e-17, 1e-16, 1e-14, 1e-13, 1e-12, 1e-09, 1e-06, 1e-3, 1, 1e3, 1e6, 1e9},
            {1e-42, 1e-39, 1e-36, 1e-33, 1e-30, 1e-27, 1e-24, 1e-21, 1e-20, 1e-19, 1e-17, 1e-16, 1e-15, 1e-12, 1e-09, 1e-06, 1e-3, 1, 1e3, 1e6},
            {1e-45, 1e-42, 1e-39, 1e-36, 1e-33, 1e-30, 1e-27, 1e-24, 1e-23, 1e-22, 1e-20, 1e-19, 1e-18, 1e-15, 1e-12, 1e-09, 1e-06, 1e-3, 1, 1e3},
            {1e-48, 1e-45, 1e-42, 1e-39, 1e-36, 1e-33, 1e-30, 1e-27, 1e-26, 1e-25, 1e-23, 1e-22, 1e-21, 1e-18, 1e-15, 1e-12, 1e-09, 1e-06, 1e-3, 1}
    };

}
