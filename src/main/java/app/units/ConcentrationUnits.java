/*
 * Supplies the conversion factors and labels for amount-of-substance concentrations, from millimol
 * to kilomol per cubic millimeter up to cubic meter, in four tables sharing one index per unit.
 * The entry at row i, column j gives how many of unit j make one of unit i, and the other arrays
 * name the unit at the same index. Every factor is a power of ten, since the units differ only in
 * mol prefix and volume.
 */
package app.units;

import com.qp966.cocosandroid.R;

public interface ConcentrationUnits {
    /**
     * Rows for units of equal size repeat: mol/L and kmol/m³ (rows 1 and 4) both read 1000 in the
     * mol/m³ column. Example: 2 mmol/L to mol/m³ is 2 × row 9, column 0 = 2 × 1 = 2.
     */
    double[][] conversionMatrix = {
            {1, .001, .000001, 1e-9, .001, .000001, 1e-9, 1e-12, 1000, 1, .001, .000001,},
            {1000, 1, .001, .000001, 1, .001, .000001, 1e-9, 1000000, 1000, 1, .001,},
            {1000000, 1000, 1, .001, 1000, 1, .001, .000001, 1000000000, 1000000, 1000, 1,},
            {1000000000, 1000000, 1000, 1, 1000000, 1000, 1, .001, 1000000000000d, 1000000000, 1000000, 1000,},
            {1000, 1, .001, .000001, 1, .001, .000001, 1e-9, 1000000, 1000, 1, .001,},
            {1000000, 1000, 1, .001, 1000, 1, .001, .000001, 1000000000, 1000000, 1000, 1,},
            {1000000000, 1000000, 1000, 1, 1000000, 1000, 1, .001, 1000000000000d, 1000000000, 1000000, 1000,},
            {1000000000000d, 1000000000, 1000000, 1000, 1000000000, 1000000, 1000, 1, 1000000000000000d, 1000000000000d, 1000000000, 1000000,},
            {.001, .000001, 1e-9, 1e-12, .000001, 1e-9, 1e-12, 1e-15, 1, .001, .000001, 1e-9,},
            {1, .001, .000001, 1e-9, .001, .000001, 1e-9, 1e-12, 1000, 1, .001, .000001,},
            {1000, 1, .001, .000001, 1, .001, .000001, 1e-9, 1000000, 1000, 1, .001,},
            {1000000, 1000, 1, .001, 1000, 1, .001, .000001, 1000000000, 1000000, 1000, 1,},
    };
    /**
     * Android string resource IDs from the generated R class, one per matrix index.
     */
    int[] nameResIds = {
            R.string.concentration_unit_1,
            R.string.concentration_unit_2,
            R.string.concentration_unit_3,
            R.string.concentration_unit_4,
            R.string.concentration_unit_5,
            R.string.concentration_unit_6,
            R.string.concentration_unit_7,
            R.string.concentration_unit_8,
            R.string.concentration_unit_9,
            R.string.concentration_unit_10,
            R.string.concentration_unit_11,
            R.string.concentration_unit_12
    };
    String[] names = {
            "Mol/cubic meter",
            "Mol/liter",
            "Mol/cubic centimeter",
            "Mol/cubic millimeter",
            "Kilomol/cubic meter",
            "Kilomol/liter",
            "Kilomol/cubic centimeter",
            "Kilomol/cubic millimeter",
            "Millimol/cubic meter",
            "Millimol/liter",
            "Millimol/cubic centimeter",
            "Millimol/cubic millimeter",
    };
    String[] symbols = {
            "mol/m³",
            "mol/L",
            "mol/cm³",
            "mol/mm³",
            "kmol/m³",
            "kmol/L",
            "kmol/cm³",
            "kmol/mm³",
            "mmol/m³",
            "mmol/L",
            "mmol/cm³",
            "mmol/mm³",
    };
}
