/*
 * Holds capacitance conversion data for twenty-two units: a value in unit a times factors[a][b] is
 * the value in unit b, and index i is the same unit in factors (row and column), nameResIds, names
 * and symbols. The factors run from 1e-36 (factors[16][1]) to 1E36 (factors[1][16]), far inside
 * double range, so one multiplication only overflows if the input itself is near the double
 * limits. For example, 3 nanofarad (index 13) times factors[13][14] = 1000.0 gives 3000 picofarad.
 * Likewise, 1 farad times factors[0][20] gives 8.987551787E11 statfarad.
 */
package app.units;

import com.qp966.cocosandroid.R;

/******************************************************************************
 *
 * DESCRIPTION:
 *   Object containing factor mappings for capacitance unit conversions
 *
 ******************************************************************************/
public interface CapacitanceUnits {

    // Conversion factors: factors[from][to] is how many "to" units make one "from" unit.
    double[][] factors = {
            {1.0, 1e-18, 1e-15, 1e-12, 1e-09, 1e-06, 0.001, 0.01, 0.1, 10.0, 100.0, 1000.0, 1E06, 1E09, 1E12, 1E15, 1E18, 1.0, 1e-09, 1e-09, 8.987551787E11, 8.987551787E11},
            {1E18, 1.0, 1000.0, 1E06, 1E09, 1E12, 1E15, 1E16, 1E17, 1E19, 1E20, 1E21, 1E24, 1E27, 1E30, 1E33, 1E36, 1E18, 1E09, 1E09, 8.987551787E29, 8.987551787E29},
            {1E15, 0.001, 1.0, 1000.0, 1E06, 1E09, 1E12, 1E13, 1E14, 1E16, 1E17, 1E18, 1E21, 1E24, 1E27, 1E30, 1E33, 1E15, 1E06, 1E06, 8.987551787E26, 8.987551787E26},
            {1E12, 1e-06, 0.001, 1.0, 1000.0, 1E06, 1E09, 1E10, 1E11, 1E13, 1E14, 1E15, 1E18, 1E21, 1E24, 1E27, 1E30, 1E12, 1000.0, 1000.0, 8.987551787E23, 8.987551787E23},
            {1E09, 1e-09, 1e-06, 0.001, 1.0, 1000.0, 1E06, 1E07, 1E08, 1E10, 1E11, 1E12, 1E15, 1E18, 1E21, 1E24, 1E27, 1E09, 1.0, 1.0, 8.987551787E20, 8.987551787E20},
            {1E06, 1e-12, 1e-09, 1e-06, 0.001, 1.0, 1000.0, 10000.0, 100000.0, 1E07, 1E08, 1E09, 1E12, 1E15, 1E18, 1E21, 1E24, 1E06, 0.001, 0.001, 8.987551787E17, 8.987551787E17},
            {1000.0, 1e-15, 1e-12, 1e-09, 1e-06, 0.001, 1.0, 10.0, 100.0, 10000.0, 100000.0, 1E06, 1E09, 1E12, 1E15, 1E18, 1E21, 1000.0, 1e-06, 1e-06, 8.987551787E14, 8.987551787E14},
            {100.0, 1e-16, 1e-13, 1e-10, 1e-07, 0.0001, 0.1, 1.0, 10.0, 1000.0, 10000.0, 100000.0, 1E08, 1E11, 1E14, 1E17, 1E20, 100.0, 1e-07, 1e-07, 8.987551787E13, 8.987551787E13},
            {10.0, 1e-17, 1e-14, 1e-11, 1e-08, 1e-05, 0.01, 0.1, 1.0, 100.0, 1000.0, 10000.0, 1E07, 1E10, 1E13, 1E16, 1E19, 10.0, 1e-08, 1e-08, 8.987551787E12, 8.987551787E12},
            {0.1, 1e-19, 1e-16, 1e-13, 1e-10, 1e-07, 0.0001, 0.001, 0.01, 1.0, 10.0, 100.0, 100000.0, 1E08, 1E11, 1E14, 1E17, 0.1, 1e-10, 1e-10, 8.987551787E10, 8.987551787E10},
            {0.01, 1e-20, 1e-17, 1e-14, 1e-11, 1e-08, 1e-05, 0.0001, 0.001, 0.1, 1.0, 10.0, 10000.0, 1E07, 1E10, 1E13, 1E16, 0.01, 1e-11, 1e-11, 8.9875517874E09, 8.9875517874E09},
            {0.001, 1e-21, 1e-18, 1e-15, 1e-12, 1e-09, 1e-06, 1e-05, 0.0001, 0.01, 0.1, 1.0, 1000.0, 1E06, 1E09, 1E12, 1E15, 0.001, 1e-12, 1e-12, 8.9875517874E08, 8.9875517874E08},
            {1e-06, 1e-24, 1e-21, 1e-18, 1e-15, 1e-12, 1e-09, 1e-08, 1e-07, 1e-05, 0.0001, 0.001, 1.0, 1000.0, 1E06, 1E09, 1E12, 1e-06, 1e-15, 1e-15, 898755.17874, 898755.17874},
            {1e-09, 1e-27, 1e-24, 1e-21, 1e-18, 1e-15, 1e-12, 1e-11, 1e-10, 1e-08, 1e-07, 1e-06, 0.001, 1.0, 1000.0, 1E06, 1E09, 1e-09, 1e-18, 1e-18, 898.75517874, 898.75517874},
            {1e-12, 1e-30, 1e-27, 1e-24, 1e-21, 1e-18, 1e-15, 1e-14, 1e-13, 1e-11, 1e-10, 1e-09, 1e-06, 0.001, 1.0, 1000.0, 1E06, 1e-12, 1e-21, 1e-21, 0.898755179, 0.898755179},
            {1e-15, 1e-33, 1e-30, 1e-27, 1e-24, 1e-21, 1e-18, 1e-17, 1e-16, 1e-14, 1e-13, 1e-12, 1e-09, 1e-06, 0.001, 1.0, 1000.0, 1e-15, 1e-24, 1e-24, 0.000898755, 0.000898755},
            {1e-18, 1e-36, 1e-33, 1e-30, 1e-27, 1e-24, 1e-21, 1e-20, 1e-19, 1e-17, 1e-16, 1e-15, 1e-12, 1e-09, 1e-06, 0.001, 1.0, 1e-18, 1e-27, 1e-27, 8.99e-07, 8.99e-07},
            {1.0, 1e-18, 1e-15, 1e-12, 1e-09, 1e-06, 0.001, 0.01, 0.1, 10.0, 100.0, 1000.0, 1E06, 1E09, 1E12, 1E15, 1E18, 1.0, 1e-09, 1e-09, 8.987551787E11, 8.987551787E11},
            {1E09, 1e-09, 1e-06, 0.001, 1.0, 1000.0, 1E06, 1E07, 1E08, 1E10, 1E11, 1E12, 1E15, 1E18, 1E21, 1E24, 1E27, 1E09, 1.0, 1.0, 8.987551787E20, 8.987551787E20},
            {1E09, 1e-09, 1e-06, 0.001, 1.0, 1000.0, 1E06, 1E07, 1E08, 1E10, 1E11, 1E12, 1E15, 1E18, 1E21, 1E24, 1E27, 1E09, 1.0, 1.0, 8.987551787E20, 8.987551787E20},
            {1.112650056e-12, 1.112650056e-30, 1.112650056e-27, 1.112650056e-24, 1.112650056e-21, 1.112650056e-18, 1.112650056e-15, 1.112650056e-14, 1.112650056e-13, 1.112650056e-11, 1.112650056e-10, 1e-09, 1.113e-06, 0.00111265, 1.112650056, 1112.6500561, 1.1126500561E06, 1.112650056e-12, 1.112650056e-21, 1.112650056e-21, 1.0, 1.0},
            {1.112650056e-12, 1.112650056e-30, 1.112650056e-27, 1.112650056e-24, 1.112650056e-21, 1.112650056e-18, 1.112650056e-15, 1.112650056e-14, 1.112650056e-13, 1.112650056e-11, 1.112650056e-10, 1e-09, 1.113e-06, 0.00111265, 1.112650056, 1112.6500561, 1.1126500561E06, 1.112650056e-12, 1.112650056e-21, 1.112650056e-21, 1.0, 1.0}
    };

    // Unit names resource id
    int[] nameResIds = {
            R.string.capacitance_unit_1,
            R.string.capacitance_unit_2,
            R.string.capacitance_unit_3,
            R.string.capacitance_unit_4,
            R.string.capacitance_unit_5,
            R.string.capacitance_unit_6,
            R.string.capacitance_unit_7,
            R.string.capacitance_unit_8,
            R.string.capacitance_unit_9,
            R.string.capacitance_unit_10,
            R.string.capacitance_unit_11,
            R.string.capacitance_unit_12,
            R.string.capacitance_unit_13,
            R.string.capacitance_unit_14,
            R.string.capacitance_unit_15,
            R.string.capacitance_unit_16,
            R.string.capacitance_unit_17,
            R.string.capacitance_unit_18,
            R.string.capacitance_unit_19,
            R.string.capacitance_unit_20,
            R.string.capacitance_unit_21,
            R.string.capacitance_unit_22
    };
    /**
     * Names follow the factor rows: farad first, then SI prefixes from exa down to atto, then
     * coulomb/volt and the abfarad and statfarad units. Farad therefore sits ahead of larger
     * units, and position does not track magnitude. Several rows repeat another exactly:
     * coulomb/volt (17) equals farad (0); abfarad and EMU of capacitance (18, 19) equal gigafarad
     * (4); statfarad and ESU of capacitance (20, 21) equal each other. Conversion within each such
     * set multiplies by 1.0, for example factors[4][18] = 1.0.
     */
    String[] names = {
            "farad",
            "exafarad",
            "petafarad",
            "terafarad",
            "gigafarad",
            "megafarad",
            "kilofarad",
            "hectofarad",
            "dekafarad",
            "decifarad",
            "centifarad",
            "millifarad",
            "microfarad",
            "nanofarad",
            "picofarad",
            "femtofarad",
            "attofarad",
            "coulomb/volt",
            "abfarad",
            "EMU of capacitance",
            "statfarad",
            "ESU of capacitance"
    };
    // symbols
    String[] symbols = {
            "F",
            "EF",
            "PF",
            "TF",
            "GF",
            "MF",
            "kF",
            "hF",
            "daF",
            "dF",
            "cF",
            "mF",
            "µF",
            "nF",
            "pF",
            "fF",
            "aF",
            "C/V",
            "abF",
            "e.m.u",
            "stF",
            "e.s.u"
    };
}
