/*
 * Gives the factors and labels for converting electrical conductivity among eight units: siemens,
 * mho, abmho and statmho per meter or per centimeter. Row i, column j of conversionMatrix is how
 * many of unit j equal one unit i, and index i also selects the resource ID, name and symbol.
 */
package app.units;

import com.qp966.cocosandroid.R;

public interface ConductivityUnits {
    /**
     * Per-centimeter units are 100 times their per-meter counterparts, so 1 S/m reads 0.01 in the
     * mho/cm column. Statmho/m to S/m uses 1.112653456e-12.
     */
    double[][] conversionMatrix = {
            {1, 1e12, 1, .01, 1e-9, 1e-11, 898.7524324e9, 8.987524324e9,},
            {1e-12, 1, 1e-12, 1e-14, 1e-21, 1e-23, 898.752432e-3, 8.987524e-3,},
            {1, 1e12, 1, .01, 1e-9, 1e-11, 898.7524324e9, 8.987524324e9,},
            {100, 1e14, 100, 1, 1e-7, 1e-9, 8.987524324e13, 898.7524324e9,},
            {1e9, 1e21, 1e9, 1e7, 1, .01, 8.987524324e20, 8.987524324e18,},
            {1e11, 1e23, 1e11, 1e9, 100, 1, 8.987524324e22, 8.987524324e20,},
            {1.112653456e-12, 1.112653456, 1.112653456e-12, 1.112653456e-14, 1.112653456e-21, 1.112653456e-23, 1, .01,},
            {1.112653456e-10, 111.2653456, 1.112653456e-10, 1.112653456e-12, 1.112653456e-19, 1.112653456e-21, 100, 1,},
    };
    int[] nameResIds = {
            R.string.conductivity_unit_1,
            R.string.conductivity_unit_2,
            R.string.conductivity_unit_3,
            R.string.conductivity_unit_4,
            R.string.conductivity_unit_5,
            R.string.conductivity_unit_6,
            R.string.conductivity_unit_7,
            R.string.conductivity_unit_8,
    };
    String[] names = {
            "Siemens/meter",
            "Picosiemens/meter",
            "Mho/meter",
            "Mho/centimeter",
            "Abmho/meter",
            "Abmho/centimeter",
            "Statmho/meter",
            "Statmho/centimeter",
    };
    String[] symbols = {
            "S/m",
            "pS/m",
            "℧/m",
            "℧/cm",
            "a℧/m",
            "a℧/cm",
            "s℧/m",
            "s℧/cm",
    };
}
