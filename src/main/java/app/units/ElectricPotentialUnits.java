/*
 * Converts electric potential among six units that pair off as volt and watt/ampere, abvolt and
 * its EMU name, and statvolt and its ESU name. A factor table and the label arrays share one index
 * per unit.
 */
package app.units;

import com.qp966.cocosandroid.R;

public interface ElectricPotentialUnits {
    /**
     * Each row is repeated for its equal-sized partner. Example: 1 statvolt is 299.7925 V (row 4,
     * column 0).
     */
    double[][] conversionMatrix = {
            {1, 1, 1e8, 1e8, 333.564e-5, 333.564e-5,},
            {1, 1, 1e8, 1e8, 333.564e-5, 333.564e-5,},
            {1e-8, 1e-8, 1, 1, 33.35640485e-12, 33.35640485e-12,},
            {1e-8, 1e-8, 1, 1, 33.35640485e-12, 33.35640485e-12,},
            {299.7925, 299.7925, 2997925e4, 2997925e4, 1, 1,},
            {299.7925, 299.7925, 2997925e4, 2997925e4, 1, 1,},
    };
    int[] nameResIds = {
            R.string.electric_potential_unit_1,
            R.string.electric_potential_unit_2,
            R.string.electric_potential_unit_3,
            R.string.electric_potential_unit_4,
            R.string.electric_potential_unit_5,
            R.string.electric_potential_unit_6,
    };
    String[] names = {
            "volt",
            "watt/ampere",
            "abvolt",
            "EMU of electric potential",
            "statvolt",
            "ESU of electric potential",
    };
    String[] symbols = {
            "V",
            "W/A",
            "abV",
            "EMU",
            "stV",
            "ESU",
    };
}
