/*
 * Converts among seven units of radiation exposure through a square table of multipliers plus
 * parallel id, name and symbol arrays, all sharing one index order.
 */
package app.units;

import com.qp966.cocosandroid.R;

public interface RadiationExposureUnits {

    /**
     * Multiply a value by factors[from][to]; for example, 1 R times factors[3][0] = 0.000258 gives
     * 2.58e-4 C/kg. Rows 3 to 6 are identical, so those four units convert to each other with
     * factor 1.
     */
    double[][] factors = {
            {1,         1000,           1e6,            3875.9689922, 3875.9689922, 3875.9689922, 3875.9689922},
            {0.001,     1,              1e3,            3.875968992,  3.875968992,  3.875968992,  3.875968992},
            {1e-6,      0.001,          1,              0.003875969,  0.003875969,  0.003875969,  0.003875969},
            {0.000258,  0.258,          258,            1,            1,            1,            1},
            {0.000258,  0.258,          258,            1,            1,            1,            1},
            {0.000258,  0.258,          258,            1,            1,            1,            1},
            {0.000258,  0.258,          258,            1,            1,            1,            1}
    };


    int[] nameIds = {
            R.string.radiation_exposure_unit_1,
            R.string.radiation_exposure_unit_2,
            R.string.radiation_exposure_unit_3,
            R.string.radiation_exposure_unit_4,
            R.string.radiation_exposure_unit_5,
            R.string.radiation_exposure_unit_6,
            R.string.radiation_exposure_unit_7
    };

    String names[] = {"coulomb/kilogram", "millicoulomb/kilogram", "microcoulomb/kilogram", "roentgen", "tissue roentgen",
            "parker", "rep"};

    String symbols[] = {"C/kg", "mC/kg", "\u00b5C/kg", "R", "tR",
            "p", "rep"};
}
