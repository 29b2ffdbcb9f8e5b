/*
 * Holds the fixed data for 22 inductance units as four index-aligned tables: a 22×22 matrix of
 * multiplication factors, Android string resource IDs, English names and symbols. Position i means
 * the same unit in every array. A conversion reads the row of the source index and the column of
 * the target index, then multiplies the input by that entry, and the same indices select the
 * labels to show. All members are interface constants, so they are static and shared by every
 * reader, and no per-instance state exists.
 */
package app.units;

import com.qp966.cocosandroid.R;

/**
 * Declares no methods, only constant arrays, which are implicitly public, static and final. Only
 * the array references are final, so callers must treat the contents as read-only. Worked use of
 * the matrix: 2 H to millihenry reads row 0, column 11, which holds 1E+03, giving 2000 mH. The
 * reverse, row 11, column 0, holds 0.001, so 2000 mH × 0.001 = 2 H. From stathenry, row 20, column
 * 0 holds 8.987552E+11, so 1 stH becomes 8.987552E+11 H.
 */
public interface InductanceUnits {
    // conversionFactors[from][to] turns a value in unit "from" into unit "to"; indices follow the arrays below
    double[][] conversionFactors = {
            {1, 1E-18, 1E-15, 1E-12, 1E-09, 1E-06, 0.001, 0.01, 0.1, 10, 100, 1E+03, 1E+06, 1E+09, 1E+12, 1E+15,
                    1E+18, 1, 1E+09, 1E+09, 1.11265003E-12, 1.11265003E-12},
            {1E+18, 1, 1E+03, 1E+06, 1E+09, 1E+12, 1E+15, 1E+16, 1E+17, 1E+19, 1E+20, 1E+21, 1E+24, 1E+27, 1E+30,
                    1E+33, 1E+36, 1E+18, 1E+27, 1E+27, 1.1126500297E+06, 1.1126500297E+06},
            {1E+15, 1E-03, 1, 1E+03, 1E+06, 1E+09, 1E+12, 1E+13, 1E+14, 1E+16, 1E+17, 1E+18, 1E+21, 1E+24, 1E+27,
                    1E+30, 1E+33, 1E+15, 1E+24, 1E+24, 1112.6500297, 1112.6500297},
            {1E+12, 1E-06, 1E-03, 1, 1E+03, 1E+06, 1E+09, 1E+10, 1E+11, 1E+13, 1E+14, 1E+15, 1E+18, 1E+21, 1E+24,
                    1E+27, 1E+30, 1E+12, 1E+21, 1E+21, 1.11265003, 1.11265003},
            {1E+09, 1E-09, 1E-06, 1E-03, 1, 1E+03, 1E+06, 1E+07, 1E+08, 1E+10, 1E+11, 1E+12, 1E+15, 1E+18, 1E+21,
                    1E+24, 1E+27, 1E+09, 1E+18, 1E+18, 0.00111265, 0.00111265},
            {1E+06, 1E-12, 1E-09, 1E-06, 1E-03, 1, 1E+03, 1E+04, 1E+05, 1E+07, 1E+08, 1E+09, 1E+12, 1E+15, 1E+18,
                    1E+21, 1E+24, 1E+06, 1E+15, 1E+15, 1.113E-06, 1.113E-06},
            {1E+03, 1E-15, 1E-12, 1E-09, 1E-06, 1E-03, 1, 10, 100, 1E+04, 1E+05, 1E+06, 1E+09, 1E+12, 1E+15,
                    1E+18, 1E+21, 1E+03, 1E+12, 1E+12, 1.11265003E-09, 1.11265003E-09},
            {100, 1E-16, 1E-13, 1E-10, 1E-07, 1E-04, 0.1, 1, 10, 1E+03, 1E+04, 1E+05, 1E+08, 1E+11, 1E+14, 1E+17,
                    1E+20, 100, 1E+11, 1E+11, 1.11265003E-10, 1.11265003E-10},
            {10, 1E-17, 1E-14, 1E-11, 1E-08, 1E-05, 0.01, 0.1, 1, 100, 1E+03, 1E+04, 1E+07, 1E+10, 1E+13, 1E+16,
                    1E+19, 10, 1E+10, 1E+10, 1.11265003E-11, 1.11265003E-11},
            {0.1, 1E-19, 1E-16, 1E-13, 1E-10, 1E-07, 1E-04, 0.001, 0.01, 1, 10, 100, 1E+05, 1E+08, 1E+11, 1E+14,
                    1E+17, 0.1, 1E+08, 1E+08, 1.11265003E-13, 1.11265003E-13},
            {0.01, 1E-20, 1E-17, 1E-14, 1E-11, 1E-08, 1E-05, 1E-04, 0.001, 0.1, 1, 10, 1E+04, 1E+07, 1E+10, 1E+13,
                    1E+16, 0.01, 1E+07, 1E+07, 1.11265003E-14, 1.11265003E-14},
            {0.001, 1E-21, 1E-18, 1E-15, 1E-12, 1E-09, 1E-06, 1E-05, 1E-04, 0.01, 0.1, 1, 1E+03, 1E+06, 1E+09,
                    1E+12, 1E+15, 0.001, 1E+06, 1E+06, 1.11265003E-15, 1.11265003E-15},
            {1E-06, 1E-24, 1E-21, 1E-18, 1E-15, 1E-12, 1E-09, 1E-08, 1E-07, 1E-05, 1E-04, 0.001, 1, 1E+03, 1E+06,
                    1E+09, 1E+12, 1E-06, 1E+03, 1E+03, 1.11265003E-18, 1.11265003E-18},
            {1E-09, 1E-27, 1E-24, 1E-21, 1E-18, 1E-15, 1E-12, 1E-11, 1E-10, 1E-08, 1E-07, 1E-06, 0.001, 1, 1E+03,
                    1E+06, 1E+09, 1E-09, 1, 1, 1.11265003E-21, 1.11265003E-21},
            {1E-12, 1E-30, 1E-27, 1E-24, 1E-21, 1E-18, 1E-15, 1E-14, 1E-13, 1E-11, 1E-10, 1E-09, 1E-06, 0.001, 1,
                    1E+03, 1E+06, 1E-12, 0.001, 0.001, 1.11265003E-24, 1.11265003E-24},
            {1E-15, 1E-33, 1E-30, 1E-27, 1E-24, 1E-21, 1E-18, 1E-17, 1E-16, 1E-14, 1E-13, 1E-12, 1E-09, 1E-06,
                    0.001, 1, 1E+03, 1E-15, 1E-06, 1E-06, 1.11265003E-27, 1.11265003E-27},
            {1E-18, 1E-36, 1E-33, 1E-30, 1E-27, 1E-24, 1E-21, 1E-20, 1E-19, 1E-17, 1E-16, 1E-15, 1E-12, 1E-09,
                    1E-06, 0.001, 1, 1E-18, 1E-09, 1E-09, 1.11265003E-30, 1.11265003E-30},
            {1, 1E-18, 1E-15, 1E-12, 1E-09, 1E-06, 0.001, 0.01, 0.1, 10, 100, 1E+03, 1E+06, 1E+09, 1E+12, 1E+15,
                    1E+18, 1, 1E+09, 1E+09, 1.11265003E-12, 1.11265003E-12},
            {1E-09, 1E-27, 1E-24, 1E-21, 1E-18, 1E-15, 1E-12, 1E-11, 1E-10, 1E-08, 1E-07, 1E-06, 0.001, 1, 1E+03,
                    1E+06, 1E+09, 1E-09, 1, 1, 1.11265003E-21, 1.11265003E-21},
            {1E-09, 1E-27, 1E-24, 1E-21, 1E-18, 1E-15, 1E-12, 1E-11, 1E-10, 1E-08, 1E-07, 1E-06, 0.001, 1, 1E+03,
                    1E+06, 1E+09, 1E-09, 1, 1, 1.11265003E-21, 1.11265003E-21},
            {8.987552E+11, 8.99E-07, 0.000898755, 0.8987552, 898.7552, 898755.2, 8.987552E+08, 8.987552E+09,
                    8.987552E+10, 8.987552E+12, 8.987552E+13, 8.987552E+14, 8.987552E+17, 8.987552E+20, 8.987552E+23,
                    8.987552E+26, 8.987552E+29, 8.987552E+11, 8.987552E+20, 8.987552E+20, 1, 1},
            {8.987552E+11, 8.99E-07, 0.000898755, 0.8987552, 898.7552, 898755.2, 8.987552E+08, 8.987552E+09,
                    8.987552E+10, 8.987552E+12, 8.987552E+13, 8.987552E+14, 8.987552E+17, 8.987552E+20, 8.987552E+23,
                    8.987552E+26, 8.987552E+29, 8.987552E+11, 8.987552E+20, 8.987552E+20, 1, 1}
    };

    /**
     * Entries are R.string integer IDs, not text. Resolving them through Android Resources yields
     * the label for the current locale. Position i must match the same position in names, symbols
     * and the matrix; a missing or extra entry here shifts every later label onto the wrong unit.
     */
    int[] nameResIds = {
        R.string.inductance_unit_1,
        R.string.inductance_unit_2,
        R.string.inductance_unit_3,
        R.string.inductance_unit_4,
        R.string.inductance_unit_5,
        R.string.inductance_unit_6,
        R.string.inductance_unit_7,
        R.string.inductance_unit_8,
        R.string.inductance_unit_9,
        R.string.inductance_unit_10,
        R.string.inductance_unit_11,
        R.string.inductance_unit_12,
        R.string.inductance_unit_13,
        R.string.inductance_unit_14,
        R.string.inductance_unit_15,
        R.string.inductance_unit_16,
        R.string.inductance_unit_17,
        R.string.inductance_unit_18,
        R.string.inductance_unit_19,
        R.string.inductance_unit_20,
        R.string.inductance_unit_21,
        R.string.inductance_unit_22
    };

    /**
     * Plain English labels in matrix order. Some entries carry identical matrix rows. Row 17
     * (weber/ampere) matches row 0 entry for entry, so henry and weber/ampere convert to each
     * other by 1. Rows 18 and 19 both equal row 13 (nanohenry), so 1 abhenry becomes 1E-09 H. Rows
     * 20 and 21 are also identical to each other.
     */
    String[] names = {
            "henry",
            "exahenry",
            "petahenry",
            "terahenry",
            "gigahenry",
            "megahenry",
            "kilohenry",
            "hectohenry",
            "dekahenry",
            "decihenry",
            "centihenry",
            "millihenry",
            "microhenry",
            "nanohenry",
            "picohenry",
            "femtohenry",
            "attohenry",
            "weber/ampere",
            "abhenry",
            "EMU of inductance",
            "stathenry",
            "ESU of inductance"
    };

    String[] symbols = {
            "H",
            "EH",
            "PH",
            "TH",
            "GH",
            "MH",
            "kH",
            "hH",
            "daH",
            "dH",
            "cH",
            "mH",
            "\u00b5H",
            "nH",
            "pH",
            "fH",
            "aH",
            "Wb/A",
            "abH",
            "e.m.u",
            "stH",
            "e.s.u"
    };
}
