/*
 * Holds electric charge conversion data for seventeen units: a value in unit a times factors[a][b]
 * gives it in unit b, and position i refers to one unit in factors (row i, column i), nameResIds,
 * names and symbols. For example, 2 ampere-hour (index 12) times factors[12][0] = 3600.0 gives
 * 7200 coulomb. Likewise, 1 coulomb times factors[0][16] gives 6.241506363E18 elementary charges.
 * The blank line inside factors, after the ESU row, is layout only, and Franklin is still row 11.
 */
package app.units;

import com.qp966.cocosandroid.R;

/******************************************************************************
 *
 * DESCRIPTION:
 *   Object containing factor mappings for charge unit conversions
 *
 ******************************************************************************/
public interface ChargeUnits {

    // Conversion factors: factors[from][to] is how many "to" units make one "from" unit.
    double[][] factors = {
            {1.0, 1e-06, 0.001, 1000.0, 1E06, 1E09, 1E12, 0.1, 0.1, 2.99792458E09, 2.99792458E09, 2.99792458E09, 0.000277778, 0.016666667, 1.0, 1.0364e-05, 6.241506363E18},
            {1E06, 1.0, 1000.0, 1E09, 1E12, 1E15, 1E18, 100000.0, 100000.0, 2.99792458E15, 2.99792458E15, 2.99792458E15, 277.77777778, 16666.666667, 1E06, 10.36427214, 6.241506363E24},
            {1000.0, 0.001, 1.0, 1E06, 1E09, 1E12, 1E15, 100.0, 100.0, 2.99792458E12, 2.99792458E12, 2.99792458E12, 0.277777778, 16.666666667, 1000.0, 0.010364272, 6.241506363E21},
            {0.001, 1e-09, 1e-06, 1.0, 1000.0, 1E06, 1E09, 0.0001, 0.0001, 2.99792458E06, 2.99792458E06, 2.99792458E06, 2.78e-07, 1.6667e-05, 0.001, 1e-08, 6.241506363E15},
            {1e-06, 1e-12, 1e-09, 0.001, 1.0, 1000.0, 1E06, 1e-07, 1e-07, 2997.92458, 2997.92458, 2997.92458, 2.777777778e-10, 1.7e-08, 1e-06, 1.036427214e-11, 6.241506363E12},
            {1e-09, 1e-15, 1e-12, 1e-06, 0.001, 1.0, 1000.0, 1e-10, 1e-10, 2.99792458, 2.99792458, 2.99792458, 2.777777778e-13, 1.666666667e-11, 1e-09, 1.036427214e-14, 6.2415063631E09},
            {1e-12, 1e-18, 1e-15, 1e-09, 1e-06, 0.001, 1.0, 1e-13, 1e-13, 0.002997925, 0.002997925, 0.002997925, 2.777777778e-16, 1.666666667e-14, 1e-12, 1.036427214e-17, 6.2415063631E06},
            {10.0, 1e-05, 0.01, 10000.0, 1E07, 1E10, 1E13, 1.0, 1.0, 2.99792458E10, 2.99792458E10, 2.99792458E10, 0.002777778, 0.166666667, 10.0, 0.000103643, 6.241506363E19},
            {10.0, 1e-05, 0.01, 10000.0, 1E07, 1E10, 1E13, 1.0, 1.0, 2.99792458E10, 2.99792458E10, 2.99792458E10, 0.002777778, 0.166666667, 10.0, 0.000103643, 6.241506363E19},
            {3.335640952e-10, 3.335640952e-16, 3.335640952e-13, 3.34e-07, 0.000333564, 0.333564095, 333.5640952, 3.335640952e-11, 3.335640952e-11, 1.0, 1.0, 1.0, 9.265669311e-14, 5.559401587e-12, 3.335640952e-10, 3.457149059e-15, 2.0819424227E09},
            {3.335640952e-10, 3.335640952e-16, 3.335640952e-13, 3.34e-07, 0.000333564, 0.333564095, 333.5640952, 3.335640952e-11, 3.335640952e-11, 1.0, 1.0, 1.0, 9.265669311e-14, 5.559401587e-12, 3.335640952e-10, 3.457149059e-15, 2.0819424227E09},

            {3.335640952e-10, 3.335640952e-16, 3.335640952e-13, 3.34e-07, 0.000333564, 0.333564095, 333.5640952, 3.335640952e-11, 3.335640952e-11, 1.0, 1.0, 1.0, 9.265669311e-14, 5.559401587e-12, 3.335640952e-10, 3.457149059e-15, 2.0819424227E09},
            {3600.0, 0.0036, 3.6, 3.6E06, 3.6E09, 3.6E12, 3.6E15, 360.0, 360.0, 1.079252849E13, 1.079252849E13, 1.079252849E13, 1.0, 60.0, 3600.0, 0.03731138, 2.246942291E22},
            {60.0, 6e-05, 0.06, 60000.0, 6E07, 6E10, 6E13, 6.0, 6.0, 1.798754748E11, 1.798754748E11, 1.798754748E11, 0.016666667, 1.0, 60.0, 0.000621856, 3.744903818E20},
            {1.0, 1e-06, 0.001, 1000.0, 1E06, 1E09, 1E12, 0.1, 0.1, 2.99792458E09, 2.99792458E09, 2.99792458E09, 0.000277778, 0.016666667, 1.0, 1.0364e-05, 6.241506363E18},
            {96485.309, 0.096485309, 96.485309, 9.6485309E07, 9.6485309E10, 9.6485309E13, 9.6485309E16, 9648.5309, 9648.5309, 2.892556795E14, 2.892556795E14, 2.892556795E14, 26.801474722, 1608.0884833, 96485.309, 1.0, 6.022136701E23},
            {1.60217733e-19, 1.60217733e-25, 1.60217733e-22, 1.60217733e-16, 1.60217733e-13, 1.60217733e-10, 1.6e-07, 1.60217733e-20, 1.60217733e-20, 4.803206799e-10, 4.803206799e-10, 4.803206799e-10, 4.450492583e-23, 2.67029555e-21, 1.60217733e-19, 1.660540186e-24, 1.0}
    };

    // Unit names resource id
    int[] nameResIds = {
            R.string.charge_unit_1,
            R.string.charge_unit_2,
            R.string.charge_unit_3,
            R.string.charge_unit_4,
            R.string.charge_unit_5,
            R.string.charge_unit_6,
            R.string.charge_unit_7,
            R.string.charge_unit_8,
            R.string.charge_unit_9,
            R.string.charge_unit_10,
            R.string.charge_unit_11,
            R.string.charge_unit_12,
            R.string.charge_unit_13,
            R.string.charge_unit_14,
            R.string.charge_unit_15,
            R.string.charge_unit_16,
            R.string.charge_unit_17
    };
    /**
     * Names are in factor-row order, and some rows are exact copies: Ampere-second (14) repeats
     * Coulomb (0), EMU of charge (8) repeats Abcoulomb (7), and ESU of charge (10) and Franklin
     * (11) repeat Statcoulomb (9). Conversions within such a set therefore use 1.0. The symbol "F"
     * here is the Faraday at index 15, while CapacitanceUnits uses "F" for farad, so a symbol
     * identifies a unit only within its own category. The trailing comma after "e" leaves symbols
     * at seventeen entries.
     */
    String[] names = {
            "Coulomb",
            "Megacoulomb",
            "Kilocoulomb",
            "Millicoulomb",
            "Microcoulomb",
            "Nanocoulomb",
            "Picocoulomb",
            "Abcoulomb",
            "EMU of charge",
            "Statcoulomb",
            "ESU of charge",
            "Franklin",
            "Ampere-hour",
            "Ampere-minute",
            "Ampere-second",
            "Faraday (based on carbon 12)",
            "Elementary charge"
    };
    // symbols
    String[] symbols = {
            "C",
            "MC",
            "kC",
            "mC",
            "µC",
            "nC",
            "pC",
            "abC",
            "e.m.u",
            "stC",
            "e.s.u",
            "Fr",
            "A*h",
            "A*min",
            "A*s",
            "F",
            "e",
    };
}
