/*
 * Holds angular velocity conversion data for twelve units: multiplying a value in unit a by
 * factors[a][b] gives it in unit b, and index i names the same unit in all four arrays. For
 * example, 1 revolution/second (index 11) times factors[11][10] = 60.0 gives 60 revolution/minute.
 * Likewise, 1 radian/second times factors[0][11] gives 0.159154943 revolution/second. The blank
 * lines in factors split the rows into radian, degree and revolution groups of four and have no
 * effect on the array.
 */
package app.units;

import com.qp966.cocosandroid.R;

/******************************************************************************
 *
 * DESCRIPTION:
 *   Object containing factor mappings for angular velocity unit conversions
 *
 ******************************************************************************/
public interface AngularVelocityUnits {

    // Conversion factors: factors[from][to] is how many "to" units make one "from" unit.
    double[][] factors = {
            {1.0, 86400.0, 3600.0, 60.0, 4.9503553499303E06, 206264.8062471, 3437.746770785, 57.295779513, 13750.98708314, 572.957795131, 9.549296586, 0.159154943},
            {1.1574e-05, 1.0, 0.041666667, 0.000694444, 57.295779513, 2.387324146, 0.039788736, 0.000663146, 0.159154943, 0.006631456, 0.000110524, 1.842e-06},
            {0.000277778, 24.0, 1.0, 0.016666667, 1375.098708314, 57.295779513, 0.954929659, 0.015915494, 3.819718634, 0.159154943, 0.002652582, 4.421e-05},
            {0.016666667, 1440.0, 60.0, 1.0, 82505.922498839, 3437.746770785, 57.295779513, 0.954929659, 229.183118052, 9.549296586, 0.159154943, 0.002652582},

            {2.02e-07, 0.017453293, 0.000727221, 1.212e-05, 1.0, 0.041666667, 0.000694444, 1.1574e-05, 0.002777778, 0.000115741, 1.929e-06, 3.2e-08},
            {4.848e-06, 0.41887902, 0.017453293, 0.000290888, 24.0, 1.0, 0.016666667, 0.000277778, 0.066666667, 0.002777778, 4.6296e-05, 7.72e-07},
            {0.000290888, 25.132741229, 1.047197551, 0.017453293, 1440.0, 60.0, 1.0, 0.016666667, 4.0, 0.166666667, 0.002777778, 4.6296e-05},
            {0.017453293, 1507.964473723, 62.831853072, 1.047197551, 86400.0, 3600.0, 60.0, 1.0, 240.0, 10.0, 0.166666667, 0.002777778},

            {7.2722e-05, 6.283185307, 0.261799388, 0.004363323, 360.0, 15.0, 0.25, 0.004166667, 1.0, 0.041666667, 0.000694444, 1.1574e-05},
            {0.001745329, 150.796447372, 6.283185307, 0.104719755, 8640.0, 360.0, 6.0, 0.1, 24.0, 1.0, 0.016666667, 0.000277778},
            {0.104719755, 9047.786842339, 376.991118431, 6.283185307, 518400.0, 21600.0, 360.0, 6.0, 1440.0, 60.0, 1.0, 0.016666667},
            {6.283185307, 542867.21054032, 22619.467105846, 376.991118431, 3.1104E07, 1.296E06, 21600.0, 360.0, 86400.0, 3600.0, 60.0, 1.0}
    };

    // Unit names resource id
    int[] nameResIds = {
            R.string.angular_velocity_unit_1,
            R.string.angular_velocity_unit_2,
            R.string.angular_velocity_unit_3,
            R.string.angular_velocity_unit_4,
            R.string.angular_velocity_unit_5,
            R.string.angular_velocity_unit_6,
            R.string.angular_velocity_unit_7,
            R.string.angular_velocity_unit_8,
            R.string.angular_velocity_unit_9,
            R.string.angular_velocity_unit_10,
            R.string.angular_velocity_unit_11,
            R.string.angular_velocity_unit_12
    };
    /**
     * The order is not uniform across groups: radian starts with second and then runs day, hour,
     * minute, while degree and revolution run day, hour, minute, second. A time base therefore
     * cannot be inferred from position, and units must be looked up by index. The factors are
     * rounded: factors[1][0] = 1.1574e-05 times factors[0][1] = 86400.0 gives about 0.9999936, so
     * a round trip need not return exactly the starting value. Trailing commas leave names and
     * symbols at twelve entries, matching the twelve nameResIds and factor rows.
     */
    String[] names = {
            "radian/second",
            "radian/day",
            "radian/hour",
            "radian/minute",
            "degree/day",
            "degree/hour",
            "degree/minute",
            "degree/second",
            "revolution/day",
            "revolution/hour",
            "revolution/minute",
            "revolution/second",
    };
    // symbols
    String[] symbols = {
            "rad/s",
            "rad/d",
            "rad/h",
            "rad/min",
            "°/d",
            "°/h",
            "°/min",
            "°/s",
            "r/d",
            "r/h",
            "r/min",
            "r/s",
    };
}
