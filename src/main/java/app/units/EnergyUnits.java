/*
 * Describes 28 energy units by index: an English name, a display symbol, a string resource, and a
 * row and column of the factor table. The factors come from FactorTable.of applied to each unit's
 * size in joules, so entry [from][to] is size[from] / size[to]. For example, kilowatt-hour to
 * watt-hour gives 3.6e6 / 3600 = 1000. All four arrays hold their units in the same order. Adding,
 * removing or moving a unit means changing every array at the same position.
 */
package app.units;

import com.qp966.cocosandroid.R;

/**
 * Energy units. unitNames, unitSymbols and unitNameResIds are parallel: one unit per index.
 */
public interface EnergyUnits {
    /**
     * A unit's position here is its index in every other array of this interface. Entry 0, the
     * joule, is the base unit, and its size argument is 1.
     */
    String[] unitNames = {
            "joule", "kilojoule", "megajoule", "gigajoule", "millijoule", "kilowatt-hour",
            "watt-hour", "megawatt-hour", "calorie (IT)", "kilocalorie (IT)", "calorie (th)",
            "kilocalorie (th)", "Btu (IT)", "Btu (th)", "therm (US)", "electronvolt",
            "kiloelectronvolt", "megaelectronvolt", "erg", "foot-pound", "inch-pound",
            "horsepower-hour", "ton of TNT", "hartree", "rydberg", "kilogram-force meter", "quad",
            "liter-atmosphere",
    };
    /**
     * symbols[i] labels the unit whose size in joules is the i-th argument to FactorTable.of
     * below, so this order must match unitNames exactly.
     */
    String[] unitSymbols = {
            "J", "kJ", "MJ", "GJ", "mJ", "kWh", "Wh", "MWh", "cal", "kcal", "cal (th)", "kcal (th)",
            "Btu", "Btu (th)", "thm", "eV", "keV", "MeV", "erg", "ft·lbf", "in·lbf", "hp·h", "tTNT",
            "Eh", "Ry", "kgf·m", "quad", "L·atm",
    };
    /**
     * Resource ids follow the same order. The numbered names run from energy_unit_1 at index 0 to
     * energy_unit_28 at index 27, so each name's number is one more than its index.
     */
    int[] unitNameResIds = {
            R.string.energy_unit_1, R.string.energy_unit_2, R.string.energy_unit_3,
            R.string.energy_unit_4, R.string.energy_unit_5, R.string.energy_unit_6,
            R.string.energy_unit_7, R.string.energy_unit_8, R.string.energy_unit_9,
            R.string.energy_unit_10, R.string.energy_unit_11, R.string.energy_unit_12,
            R.string.energy_unit_13, R.string.energy_unit_14, R.string.energy_unit_15,
            R.string.energy_unit_16, R.string.energy_unit_17, R.string.energy_unit_18,
            R.string.energy_unit_19, R.string.energy_unit_20, R.string.energy_unit_21,
            R.string.energy_unit_22, R.string.energy_unit_23, R.string.energy_unit_24,
            R.string.energy_unit_25, R.string.energy_unit_26, R.string.energy_unit_27,
            R.string.energy_unit_28,
    };
    /**
     * conversionFactors[from][to], built from the size of each unit in joules.
     */
    double[][] conversionFactors = FactorTable.of(
            1,                     // joule
            1e3,                   // kilojoule
            1e6,                   // megajoule
            1e9,                   // gigajoule
            1e-3,                  // millijoule
            3.6e6,                 // kilowatt-hour
            3600,                  // watt-hour
            3.6e9,                 // megawatt-hour
            4.1868,                // calorie (IT)
            4186.8,                // kilocalorie (IT)
            4.184,                 // calorie (th)
            4184,                  // kilocalorie (th)
            1055.05585262,         // Btu (IT)
            1054.3502644888888,    // Btu (th)
            1.054804e8,            // therm (US)
            1.602176634e-19,       // electronvolt
            1.602176634e-16,       // kiloelectronvolt
            1.602176634e-13,       // megaelectronvolt
            1e-7,                  // erg
            1.3558179483314004,    // foot-pound
            0.1129848290276167,    // inch-pound
            2684519.537696173,     // horsepower-hour
            4.184e9,               // ton of TNT
            4.3597447222071e-18,   // hartree
            2.1798723611035e-18,   // rydberg
            9.80665,               // kilogram-force meter
            1e15 * 1055.05585262,  // quad
            101.325);              // liter-atmosphere
}
