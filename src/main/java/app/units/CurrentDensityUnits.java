/*
 * Holds conversion factors and labels for eight units of current per length, including the oersted
 * and gilbert/centimeter, indexed in step across the matrix and the three label arrays. Row i,
 * column j gives how many of unit j equal one unit i.
 */
package app.units;

import com.qp966.cocosandroid.R;

public interface CurrentDensityUnits {
    /**
     * Oersted and gilbert/centimeter have identical rows and identical columns. Example: 1 A/m is
     * 0.012566371 Oe (row 0, column 6), and 1 Oe is 79.57747151 A/m (row 6, column 0).
     */
    double[][] conversionMatrix = {
            {1, .01, 25.4e-3, .1, .001, .00254, .012566371, .012566371,},
            {100, 1, 2.54, 10, .1, .254, 1.256637062, 1.256637062,},
            {39.37007874e0, .393700787e0, 1, 3.937007874e0, .039370079, .1, .494739001, .494739001,},
            {10, .1, 254e-3, 1, 10e-3, 25.4e-3, .125663706, .125663706,},
            {1.0e3, 10, 25.4, 100, 1, 2.54, 12.56637062, 12.56637062,},
            {393.7007874e0, 3.937007874e0, 1.0e1, 39.37007874e0, .393700787, 1, 4.947390008, 4.947390008,},
            {79.57747151e0, .795774715e0, 2.021267776e0, 7.957747151e0, 79.577472e-3, 2.02126778e-1, 1, 1,},
            {79.57747151, .795774715, 2.021267776, 7.957747151, 79.577472e-3, 2.02126778e-1, 1, 1,},
    };
    int[] nameResIds = {
            R.string.current_density_unit_1,
            R.string.current_density_unit_2,
            R.string.current_density_unit_3,
            R.string.current_density_unit_4,
            R.string.current_density_unit_5,
            R.string.current_density_unit_6,
            R.string.current_density_unit_7,
            R.string.current_density_unit_8,
    };
    String[] names = {
            "ampere/meter",
            "ampere/centimeter",
            "ampere/inch",
            "abampere/meter",
            "abampere/centimeter",
            "abampere/inch",
            "oersted",
            "gilbert/centimeter",
    };
    String[] symbols = {
            "A/m",
            "A/cm",
            "A/in",
            "abA/m",
            "abA/cm",
            "abA/in",
            "Oe",
            "Gi/cm",
    };
}
