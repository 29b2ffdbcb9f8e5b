package app.units;

import com.qp966.cocosandroid.R;

/**
 * Magnetic flux density units. names, symbols and nameResIds are parallel: one unit per index.
 */
public interface MagnetUnits {
    String[] names = {
            "tesla", "millitesla", "microtesla", "nanotesla", "gauss", "kilogauss", "milligauss",
            "gamma", "weber/square meter", "maxwell/square centimeter", "line/square inch",
    };
    String[] symbols = {
            "T", "mT", "µT", "nT", "G", "kG", "mG", "γ", "Wb/m²", "Mx/cm²", "line/in²",
    };
    int[] nameResIds = {
            R.string.magnet_unit_1, R.string.magnet_unit_2, R.string.magnet_unit_3,
            R.string.magnet_unit_4, R.string.magnet_unit_5, R.string.magnet_unit_6,
            R.string.magnet_unit_7, R.string.magnet_unit_8, R.string.magnet_unit_9,
            R.string.magnet_unit_10, R.string.magnet_unit_11,
    };
    /**
     * factors[from][to], built from the size of each unit in teslas (magnetic flux density).
     */
    double[][] factors = FactorTable.of(
            1,                 // tesla
            1e-3,              // millitesla
            1e-6,              // microtesla
            1e-9,              // nanotesla
            1e-4,              // gauss
            0.1,               // kilogauss
            1e-7,              // milligauss
            1e-9,              // gamma
            1,                 // weber/square meter
            1e-4,              // maxwell/square centimeter
            1e-8 / 6.4516e-4); // line/square inch
}
