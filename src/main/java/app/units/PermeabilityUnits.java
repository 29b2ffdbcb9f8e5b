package app.units;

import com.qp966.cocosandroid.R;

/**
 * Permeability units. names, symbols and nameIds are parallel: one unit per index.
 */
public interface PermeabilityUnits {
    String[] names = {
            "square meter", "square centimeter", "square micrometer", "darcy", "millidarcy",
            "microdarcy",
    };
    String[] symbols = {
            "m²", "cm²", "µm²", "D", "mD", "µD",
    };
    int[] nameIds = {
            R.string.permeability_unit_1, R.string.permeability_unit_2,
            R.string.permeability_unit_3, R.string.permeability_unit_4,
            R.string.permeability_unit_5, R.string.permeability_unit_6,
    };
    /**
     * factors[from][to], built from the size of each unit in square meters (permeability of porous
     * media).
     */
    double[][] factors = FactorTable.of(
            1,             // square meter
            1e-4,          // square centimeter
            1e-12,         // square micrometer
            9.869233e-13,  // darcy
            9.869233e-16,  // millidarcy
            9.869233e-19); // microdarcy
}
