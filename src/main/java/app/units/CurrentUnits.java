/*
 * Provides factors and labels for converting electric current among ten units: ampere multiples
 * plus CGS electromagnetic and electrostatic units under several names. Entry [i][j] is how many
 * of unit j make one unit i, and the same index selects the unit's resource ID, name and symbol.
 */
package app.units;

import com.qp966.cocosandroid.R;

public interface CurrentUnits {
    /**
     * Biot, abampere, EMU of current and CGS e.m. unit share one row of values, as do statampere,
     * ESU of current and CGS e.s. unit. Example: 2 A to abampere is 2 × row 0, column 4 = 2 × 0.1
     * = 0.2.
     */
    double[][] conversionMatrix = {
            {1, 1e-3, 1e3, .1, .1, .1, 2997924536.8, 2997924536.8, .1, 2997924536.8,},
            {1e3, 1, 1e6, 100, 100, 100, 2997924537e3, 2997924537e3, 100, 2997924537e3,},
            {1e-3, 1e-6, 1, 1e-4, 1e-4, 1e-4, 2997924536.8e-3, 2997924536.8e-3, 1e-4, 2997924536.8e-3,},
            {10, 1e-2, 1e4, 1, 1, 1, 2997924537e1, 2997924537e1, 1, 2997924537e1,},
            {10, 1e-2, 1e4, 1, 1, 1, 2997924537e1, 2997924537e1, 1, 2997924537e1,},
            {10, 1e-2, 1e4, 1, 1, 1, 2997924537e1, 2997924537e1, 1, 2997924537e1,},
            {333.5641e-12, 333.5641e-15, 333.5641e-9, 3335641e-17, 3335641e-17, 3335641e-17, 1, 1, 3335641e-17, 1,},
            {333.5641e-12, 333.5641e-15, 333.5641e-9, 3335641e-17, 3335641e-17, 3335641e-17, 1, 1, 3335641e-17, 1,},
            {10, 1e-2, 1e4, 1, 1, 1, 2997924537e1, 2997924537e1, 1, 2997924537e1,},
            {333.5641e-12, 333.5641e-15, 333.5641e-9, 3335641e-17, 3335641e-17, 3335641e-17, 1, 1, 3335641e-17, 1,},
    };
    int[] nameResIds = {
            R.string.current_unit_1,
            R.string.current_unit_2,
            R.string.current_unit_3,
            R.string.current_unit_4,
            R.string.current_unit_5,
            R.string.current_unit_6,
            R.string.current_unit_7,
            R.string.current_unit_8,
            R.string.current_unit_9,
            R.string.current_unit_10,
    };
    String[] names = {
            "ampere",
            "kiloampere",
            "milliampere",
            "biot",
            "abampere",
            "EMU of current",
            "statampere",
            "ESU of current",
            "CGS e.m. unit",
            "CGS e.s. unit",
    };
    String[] symbols = {
            "A",
            "kA",
            "mA",
            "Bi",
            "abA",
            "e.m.u",
            "stA",
            "e.s.u",
            "e.m",
            "e.s",
    };
}
