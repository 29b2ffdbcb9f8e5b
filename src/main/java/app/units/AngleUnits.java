/*
 * Holds the data for converting angles among fourteen units, with no methods: a value v in unit a
 * becomes v * factors[a][b] in unit b, and position i stands for one unit across factors (row i
 * and column i), nameResIds, names and symbols. For example, 2 in Revolution (index 8) times
 * factors[8][0] = 360.0 gives 720 Degree. Interface fields are implicitly public, static and
 * final, but final fixes only the array references, so the elements can still be written. Adding
 * or reordering a unit means changing all four arrays, and the column at that position in every
 * row, together.
 */
package app.units;

import com.qp966.cocosandroid.R;

/******************************************************************************
 *
 * DESCRIPTION:
 *   Object containing factor mappings for angle unit conversions
 *
 ******************************************************************************/
public interface AngleUnits {

    // Conversion factors: factors[from][to] is how many "to" units make one "from" unit.
    double[][] factors = {
            {1.0, 0.017453293, 1.111111111, 1.111111111, 60.0, 3600.0, 0.033333333, 17.777777778, 0.002777778, 0.002777778, 0.002777778, 0.011111111, 0.011111111, 0.016666667},
            {57.295779513, 1.0, 63.661977237, 63.661977237, 3437.7467708, 206264.80625, 1.909859317, 1018.5916358, 0.159154943, 0.159154943, 0.159154943, 0.636619772, 0.636619772, 0.954929659},
            {0.9, 0.015707963, 1.0, 1.0, 54.0, 3240.0, 0.03, 16.0, 0.0025, 0.0025, 0.0025, 0.01, 0.01, 0.015},
            {0.9, 0.015707963, 1.0, 1.0, 54.0, 3240.0, 0.03, 16.0, 0.0025, 0.0025, 0.0025, 0.01, 0.01, 0.015},
            {0.016666667, 0.000290888, 0.018518519, 0.018518519, 1.0, 60.0, 0.000555556, 0.296296296, 4.6296e-05, 4.6296e-05, 4.6296e-05, 0.000185185, 0.000185185, 0.000277778},
            {0.000277778, 4.848e-06, 0.000308642, 0.000308642, 0.016666667, 1.0, 9.259e-06, 0.004938272, 7.72e-07, 7.72e-07, 7.72e-07, 3.086e-06, 3.086e-06, 4.63e-06},
            {30.0, 0.523598776, 33.333333333, 33.333333333, 1800.0, 108000.0, 1.0, 533.33333333, 0.083333333, 0.083333333, 0.083333333, 0.333333333, 0.333333333, 0.5},
            {0.05625, 0.000981748, 0.0625, 0.0625, 3.375, 202.5, 0.001875, 1.0, 0.00015625, 0.00015625, 0.00015625, 0.000625, 0.000625, 0.0009375},
            {360.0, 6.283185307, 400.0, 400.0, 21600.0, 1.296E06, 12.0, 6400.0, 1.0, 1.0, 1.0, 4.0, 4.0, 6.0},
            {360.0, 6.283185307, 400.0, 400.0, 21600.0, 1.296E06, 12.0, 6400.0, 1.0, 1.0, 1.0, 4.0, 4.0, 6.0},
            {360.0, 6.283185307, 400.0, 400.0, 21600.0, 1.296E06, 12.0, 6400.0, 1.0, 1.0, 1.0, 4.0, 4.0, 6.0},
            {90.0, 1.570796327, 100.0, 100.0, 5400.0, 324000.0, 3.0, 1600.0, 0.25, 0.25, 0.25, 1.0, 1.0, 1.5},
            {90.0, 1.570796327, 100.0, 100.0, 5400.0, 324000.0, 3.0, 1600.0, 0.25, 0.25, 0.25, 1.0, 1.0, 1.5},
            {60.0, 1.047197551, 66.666666667, 66.666666667, 3600.0, 216000.0, 2.0, 1066.6666667, 0.166666667, 0.166666667, 0.166666667, 0.666666667, 0.666666667, 1.0}
    };

    // Unit names resource id
    int[] nameResIds = {
            R.string.angle_unit_1,
            R.string.angle_unit_2,
            R.string.angle_unit_3,
            R.string.angle_unit_4,
            R.string.angle_unit_5,
            R.string.angle_unit_6,
            R.string.angle_unit_7,
            R.string.angle_unit_8,
            R.string.angle_unit_9,
            R.string.angle_unit_10,
            R.string.angle_unit_11,
            R.string.angle_unit_12,
            R.string.angle_unit_13,
            R.string.angle_unit_14
    };
    /**
     * English unit names in the same order as the factor rows, with the matching R.string entry at
     * the same index in nameResIds. Some units share identical factor rows: Grad and Gon (2 and
     * 3), Revolution, Circle and Turn (8 to 10), and Quadrant and Right angle (11 and 12).
     * Converting between units in one such set multiplies by 1.0, so the input comes back
     * unchanged. Symbols repeat too, with "°" at both 0 and 12, so code has to identify a unit by
     * its index, not by its symbol.
     */
    String[] names = {
            "Degree",
            "Radian",
            "Grad",
            "Gon",
            "Minute",
            "Second",
            "Sign",
            "Mil",
            "Revolution",
            "Circle",
            "Turn",
            "Quadrant",
            "Right angle",
            "Sextant"
    };
    // symbols
    String[] symbols = {
            "°",
            "rad",
            "g",
            "-",
            "min",
            "sec",
            "sign",
            "mil",
            "r",
            "circle",
            "turn",
            "quadrant",
            "°",
            "sextant"
    };
}
