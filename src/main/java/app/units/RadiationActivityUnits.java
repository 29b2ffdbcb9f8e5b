/*
 * Holds conversion data for sixteen units of radioactive activity as parallel constants: a square
 * table of multipliers, resource ids, English names and symbols. All of them share one unit index
 * order. A value converts by picking the row of its source unit and the column of the target unit
 * and multiplying.
 */
package app.units;

import com.qp966.cocosandroid.R;

/**
 * Interface fields are implicitly public, static and final, so these arrays act as shared
 * constants, though their elements can still be changed.
 */
public interface RadiationActivityUnits {

    /**
     * Entry [from][to] is how many target units equal one source unit, so a value converts as
     * value * factors[from][to]. For example, factors[6][0] is 37e9, so 2 Ci becomes 7.4e10 Bq,
     * and factors[0][15] is 60, so 5 Bq becomes 300 dis/min. Diagonal entries are 1. Rows 0, 13
     * and 14 hold identical values, as do rows 3 and 12.
     */
    double[][] factors = {
            {1,	1e-12,	        1e-9,	        1e-6,	        1e-3,	    1e3,	    2.702702703e-11,	2.702702703e-14,	2.7e-8,      2.7027e-5,	    27.027027e-3,	27.027027027,	                1e-6,	1,              1,              60},
            {1e12,	1,	    1e3,	    1e6,	1e9,	1e15,	27.027027027,	0.027027027,	27027.027027,	2.7027027027e7,	2.702702703e10,	2.702702703e13,	           1e6,	    1e12,	        1e12,	        6e13},
            {1e9,	1e-3,	1,	    1e3,	1e6,	1e12,	    0.027027027,	2.7027e-5,	27.027027027,	27027.027027,	    2.7027027027e7,	2.702702703e10,	           1e3,	    1e9,	        1e9,	        6e10},
            {1e6,	1e-6,	1e-3,	1,	    1e3,	1e9,	    2.7027e-5,	2.7e-8,	    27.027027e-3,	27.027027027,	    27027.027027,      2.7027027027e07,              1,	    1e6,            1e6,            6e7},
            {1e3,	1e-9,	1e-6,	1e-3,   1,		1e6,	    2.7e-8,	2.702702703e-11,	2.7027e-5,	27.027027e-3,	27.027027027,	    27027.027027,	                1e-3,	1e3,	        1e3,	        60000},
            {1e-3,	1e-15,	1e-12,	1e-9,	1e-6,	1,          2.702702703e-14,	2.702702703e-17,	2.702702703e-11,	2.7e-8,	        2.7027e-5,      27.027027e-3,	1e-9,	1e-3,	        1e-3,	        6e-2},
            {37e9,	37e-3,	37,	37e3,	37e6,	37e12,      1,	0.001,	        1e3,	        1e6,	        1e9,	        1e12,	                    37e3,	37e9,	        37e9,	        2.22e12},
            {37e12,	37,	37e3,	37e6,	37e9,	37e15,      1e3,	1,	        1e6,	        1e9,	        1e12,	        1e15,	                    37e6,	37e12,	        37e12,	        2.22e15},
            {37e6,	37e-6,	37e-3,	37,	37e3,	37e9,	1e-3,	1e-6,	        1,          1e3,            1e6,            1e9,	                    37,	37e6,	        37e6,	        2.22e9},
            {37e3,	37e-9,	37e-6,	37e-3,	37,	37e6,	1e-6,	1e-9,	        1e-3,	        1,              1e3,            1e6,	                    37e-3,	37e3,	        37e3,	        2.22e6},
            {37,	37e-12,	37e-9,	37e-6,	37e-3,	37e3,	1e-9,	1e-12,	        1e-6,	        1e-3,	        1,	        1e3,	                         37e-6,	37,	        37,	        2220},
            {37e-3,	37e-15,	37e-12,	37e-9,	37e-6,	37,	        1e-12,	1e-15,	        1e-9,	        1e-6,	        1e-3,	        1,			 37e-9,	37e-3,	37e-3,	2.22},
            {1e6,	1e-6,	1e-3,	1,	1e3,	1e9,	2.7027e-5,	2.7e-8,	        27.027027e-3,	27.027027027,	        27027.027027,	2.7027027027e7,	                              1,	1e6,	        1e6,	        6e7},
            {1,	    1e-12,	1e-9,	1e-6,	1e-3,	1e3,	2.702702703e-11,	2.702702703e-14,	    2.7e-8,      	2.7027e-5,      27.027027e-3,	27.027027027,	                   1e-6,	1,	        1,	            60},
            {1,	    1e-12,	1e-9,	1e-6,	1e-3,	1e3,	2.702702703e-11,	2.702702703e-14,	    2.7e-8,      	2.7027e-5,      27.027027e-3,	27.027027027,	                   1e-6,	1,	        1,	            60},
            {16.666667e-3,	1.666666667e-14,	1.666666667e-11,	1.666666667e-8,	16.667e-6,	16.666666667,	4.504504505e-13,	4.504504505e-16,	    4.504504505e-10,	450e-9,	        450.45e-6,	450.45045e-3,	         1.666666667e-8,	16.666667e-3,	16.666667e-3,	1}
    };


    /**
     * Android string resource ids for the localized labels, in the same order as the rows of
     * factors, so position k labels the same unit as names[k] and symbols[k].
     */
    int[] nameIds = {
            R.string.radiation_activity_unit_1,
            R.string.radiation_activity_unit_2,
            R.string.radiation_activity_unit_3,
            R.string.radiation_activity_unit_4,
            R.string.radiation_activity_unit_5,
            R.string.radiation_activity_unit_6,
            R.string.radiation_activity_unit_7,
            R.string.radiation_activity_unit_8,
            R.string.radiation_activity_unit_9,
            R.string.radiation_activity_unit_10,
            R.string.radiation_activity_unit_11,
            R.string.radiation_activity_unit_12,
            R.string.radiation_activity_unit_13,
            R.string.radiation_activity_unit_14,
            R.string.radiation_activity_unit_15,
            R.string.radiation_activity_unit_16
    };

    /**
     * Each label array has sixteen entries, matching the row and column count of factors, so one
     * index is valid in every array.
     */
    String names[] = {"becquerel", "terabecquerel", "gigabecquerel", "megabecquerel", "kilobecquerel", "millibecquerel",
            "curie", "kilocurie", "millicurie", "microcurie", "nanocurie", "picocurie", "rutherford",
            "one/second", "disintegrations/second", "disintegrations/minute"};

    String symbols[] = {"Bq", "TBq", "GBq", "MBq", "kBq", "mBq",
            "Ci", "kCi", "mCi", "\u00b5Ci", "nCi", "pCi", "r",
            "1/s", "dis/s", "dis/min"};
}
