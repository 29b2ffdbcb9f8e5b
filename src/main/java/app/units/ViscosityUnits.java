package app.units;

import com.qp966.cocosandroid.R;

/**
 * Dynamic viscosity units. viscosityNames, viscositySymbols and viscosityNameIds are parallel: one
 * unit per index.
 */
public interface ViscosityUnits {
    String[] viscosityNames = {
            "pascal second", "millipascal second", "poise", "centipoise", "micropoise",
            "newton second/square meter", "kilogram/meter second", "gram/centimeter second",
            "pound/foot second", "pound/foot hour", "pound-force second/square foot", "reyn",
    };
    String[] viscositySymbols = {
            "Pa·s", "mPa·s", "P", "cP", "µP", "N·s/m²", "kg/(m·s)", "g/(cm·s)", "lb/(ft·s)",
            "lb/(ft·h)", "lbf·s/ft²", "reyn",
    };
    int[] viscosityNameIds = {
            R.string.viscosity_unit_1, R.string.viscosity_unit_2, R.string.viscosity_unit_3,
            R.string.viscosity_unit_4, R.string.viscosity_unit_5, R.string.viscosity_unit_6,
            R.string.viscosity_unit_7, R.string.viscosity_unit_8, R.string.viscosity_unit_9,
            R.string.viscosity_unit_10, R.string.viscosity_unit_11, R.string.viscosity_unit_12,
    };
    /**
     * viscosityFactors[from][to], built from the size of each unit in pascal seconds (dynamic
     * viscosity).
     */
    double[][] viscosityFactors = FactorTable.of(
            1,                             // pascal second
            1e-3,                          // millipascal second
            0.1,                           // poise
            1e-3,                          // centipoise
            1e-7,                          // micropoise
            1,                             // newton second/square meter
            1,                             // kilogram/meter second
            0.1,                           // gram/centimeter second
            0.45359237 / 0.3048,           // pound/foot second
            0.45359237 / 0.3048 / 3600,    // pound/foot hour
            4.4482216152605 / 0.09290304,  // pound-force second/square foot
            4.4482216152605 / 6.4516e-4);  // reyn
}
