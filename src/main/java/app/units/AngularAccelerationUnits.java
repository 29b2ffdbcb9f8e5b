/*
 * Holds angular acceleration conversion data for five units: a value in unit a is multiplied by
 * factors[a][b] to get unit b, and index i means the same unit in every array. For example, 1
 * rad/s2 (index 0) times factors[0][1] = 3600.0 gives 3600 rad/min2.
 */
package app.units;

import com.qp966.cocosandroid.R;

/******************************************************************************
 *
 * DESCRIPTION:
 *   Object containing factor mappings for angular acceleration unit conversions
 *
 ******************************************************************************/
public interface AngularAccelerationUnits {

    // Conversion factors: factors[from][to] is how many "to" units make one "from" unit.
    double[][] factors = {
            {1.0, 3600.0, 0.159154943, 9.549296586, 572.9577952},

            {0.000277778, 1.0, 4.421e-05, 0.002652582, 0.159154943},

            {6.283185307, 22619.467104695, 1.0, 60.0, 3600.000000251},

            {0.104719755, 376.991118412, 0.016666667, 1.0, 60.000000004},

            {0.001745329, 6.283185306, 0.000277778, 0.016666667, 1.0}
    };

    // Unit names resource id
    int[] nameResIds = {
            R.string.angular_acceleration_unit_1,
            R.string.angular_acceleration_unit_2,
            R.string.angular_acceleration_unit_3,
            R.string.angular_acceleration_unit_4,
            R.string.angular_acceleration_unit_5,
    };
    /**
     * Listed in factor-row order; the trailing commas here and in nameResIds and symbols add no
     * element, so each of these arrays keeps five entries.
     */
    String[] names = {
            "radian/square second",
            "radian/square minute",
            "revolution/square second",
            "revolution/minute/second",
            "revolution/square minute",
    };
    // symbols
    String[] symbols = {
            "rad/s2",
            "rad/min2",
            "r/s2",
            "r/(min*s)",
            "r/min2",
    };
}
