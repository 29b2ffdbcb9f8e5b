/*
 * Converts among ten units of electrical resistance. A square multiplier table is indexed by
 * source row and target column, and parallel resource id, name and symbol arrays label each
 * position.
 */
package app.units;

import com.qp966.cocosandroid.R;

public interface ResistanceUnits {

    /**
     * Entry [from][to] multiplies a value in the source unit. For example, factors[7][0] is
     * 8.987552e11, so 2 statohm becomes about 1.8e12 ohm. Rows 0, 3 and 4 hold the same values, as
     * do rows 5 and 6, and rows 7 and 8.
     */
    double[][] factors = {
            {1, 1e-6, 1e6, 1, 1, 1e9, 1e9, 1.11265003e-12, 1.11265003e-12, 3.874e-5},
            {1e6, 1, 1e12, 1e6, 1e6, 1e15, 1e15, 1.113e-6, 1.113e-6, 38.74046144},
            {1e-6, 1e-12, 1, 1e-6, 1e-6, 1e3, 1e3, 1.11265003e-18, 1.11265003e-18, 3.874046144e-11},
            {1, 1e-6, 1e6, 1, 1, 1e9, 1e9, 1.11265003e-12, 1.11265003e-12, 3.874e-5},
            {1, 1e-6, 1e6, 1, 1, 1e9, 1e9, 1.11265003e-12, 1.11265003e-12, 3.874e-5},
            {1e-9, 1e-15, 1e-3, 1e-9, 1e-9, 1, 1, 1.11265003e-21, 1.11265003e-21, 3.874046144e-14},
            {1e-9, 1e-15, 1e-3, 1e-9, 1e-9, 1, 1, 1.11265003e-21, 1.11265003e-21, 3.874046144e-14},
            {8.987552e11, 8.987552e5, 8.987552e17, 8.987552e11, 8.987552e11, 8.987552e20, 8.987552e20, 1, 1, 3.4818191169e7},
            {8.987552e11, 8.987552e5, 8.987552e17, 8.987552e11, 8.987552e11, 8.987552e20, 8.987552e20, 1, 1, 3.4818191169e7},
            {25812.8056, 0.025812806, 2.58128056e10, 25812.8056, 25812.8056, 2.58128056e13, 2.58128056e13, 2.9e-8, 2.9e-8, 1}
    };


    int[] nameIds = {
            R.string.resistance_unit_1,
            R.string.resistance_unit_2,
            R.string.resistance_unit_3,
            R.string.resistance_unit_4,
            R.string.resistance_unit_5,
            R.string.resistance_unit_6,
            R.string.resistance_unit_7,
            R.string.resistance_unit_8,
            R.string.resistance_unit_9,
            R.string.resistance_unit_10
    };

    String names[] = {"ohm", "megohm", "microhm", "volt/ampere", "reciprocal siemens", "abohm",
            "EMU of resistance", "statohm", "ESU of resistance", "Quantized Hall resistance"};

    String symbols[] = {"\u03a9", "M\u03a9", "\u00b5\u03a9", "V/A", "1/S", "a\u03a9", "e.m.u", "s\u03a9", "e.s.u", "q"};
}
