/*
 * Holds the data for converting mass-per-volume solution concentrations among eleven units, as
 * four parallel tables indexed by the same unit position. conversionMatrix[i][j] is how many of
 * unit j equal one of unit i, so a value is converted by multiplying it by the entry at its source
 * row and target column. nameResIds, names and symbols give the Android string resource, English
 * label and short symbol for each position. Adding or reordering a unit means changing a row, a
 * column and one entry in each array together.
 */
package app.units;

import com.qp966.cocosandroid.R;

/**
 * Fields of an interface are implicitly public, static and final, so these tables are shared
 * constants reached through the type name with no instance.
 */
public interface ConcentrationSolutionUnits {
    /**
     * Example: 5 g/L to mg/L is 5 × row 1, column 2 = 5 × 1e3 = 5000. The reverse entry at row 2,
     * column 1 is 1e-3, so mirrored entries are roughly reciprocal.
     */
    double[][] conversionMatrix = {
            {1, 1e3, 1e6, 1.001142303e6, 58417.8306, 70156.88929, 8.345404374, 10.02241276, 8.345404374e6, 1.002241276e7, 62.42796},
            {1e-3, 1, 1e3, 1001.142303, 58.4178306, 70.15688929, 8.345404e-3, 10.022413e-3, 8345.404374, 10022.41276, 62.42796e-3},
            {1e-6, 1e-3, 1, 1.001142303, 58.417831e-3, 70.156889e-3, 8.345e-6, 10.022e-6, 8.345404374, 10.02241276, 62.4280e-6},
            {999e-9, 998.859e-6, 998.859e-3, 1, 58.351176e-3, 70.0768400e-3, 8.336e-6, 10.0110e-6, 8.335882271, 10.010977191, 62.3570e-6},
            {17.1180e-6, 17.118061e-3, 17.118061211, 17.137615223, 1, 1.200949925, 142.857e-6, 171.564e-6, 142.8571429, 171.5642751, 1.068646e-3},
            {14.254e-6, 14.253768e-3, 14.253767664, 14.270049786, .832674185, 1, 118.953e-6, 142.857e-6, 118.95345501, 142.85714292, .889834e-3},
            {119.826428e-3, 119.82642844, 119826.42844, 119963.30653, 6999.9999978, 8406.6494739, 1, 1.200949925, 1e6, 1200.9499254e3, 7.480519481},
            {99.776374e-3, 99.776373608, 99776.373608, 99890.348459, 5828.7192913, 6999.999997, .832674185, 1, 832674.18473, 1e6, 6.228835461},
            {1.2e-7, 119.826e-6, 119.826428e-3, 119.963307e-3, 7e-3, 8.406649e-3, 1e-6, 1.201e-6, 1, 1.200949925, 7.481e-6},
            {0.1e-6, 99.776e-6, 99.776374e-3, 99.890348e-3, 5.828719e-3, 7e-3, 0.833e-6, 1e-6, .832674185, 1, 6.229e-6},
            {16.018464e-3, 16.018463522, 16018.463522, 16036.761461, 935.76388849, 1123.8055719, 133.680556e-3, 160.543653e-3, 133680.55554, 160543.6532, 1},
    };
    int[] nameResIds = {
            R.string.concentration_solution_unit_1,
            R.string.concentration_solution_unit_2,
            R.string.concentration_solution_unit_3,
            R.string.concentration_solution_unit_4,
            R.string.concentration_solution_unit_5,
            R.string.concentration_solution_unit_6,
            R.string.concentration_solution_unit_7,
            R.string.concentration_solution_unit_8,
            R.string.concentration_solution_unit_9,
            R.string.concentration_solution_unit_10,
            R.string.concentration_solution_unit_11,
    };
    String[] names = {
            "Kilogram/liter",
            "Gram/liter",
            "Milligram/liter",
            "Part/million (ppm)",
            "Grain/gallon (US)",
            "Grain/gallon (UK)",
            "Pound/gallon (US)",
            "Pound/gallon (UK)",
            "Pound/million gallon (US)",
            "Pound/million gallon (UK)",
            "Pound/cubic foot",
    };
    String[] symbols = {
            "kg/L",
            "g/L",
            "mg/L",
            "ppm",
            "gr/gal (US)",
            "gr/gal (UK)",
            "lb/gal (US)",
            "lb/gal (UK)",
            "lb/gal (US)",
            "lb/gal (UK)",
            "lb/ft³",
    };
}
