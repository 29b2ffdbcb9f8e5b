package app.units;

import com.qp966.cocosandroid.R;

/**
 * Fuel economy units. unitNames, unitSymbols and unitNameIds are parallel: one unit per index.
 */
public interface FuelEconomyUnits {
    String[] unitNames = {
            "meter/liter", "exameter/liter", "petameter/liter", "terameter/liter",
            "gigameter/liter", "megameter/liter", "kilometer/liter", "hectometer/liter",
            "dekameter/liter", "centimeter/liter", "mile/liter", "nautical mile/liter",
            "nautical mile/gallon (US)", "kilometer/gallon (US)", "meter/gallon (US)",
            "meter/gallon (UK)", "mile/gallon (US)", "mile/gallon (UK)", "meter/cubic meter",
            "meter/cubic centimeter", "meter/cubic yard", "meter/cubic foot", "meter/cubic inch",
            "meter/quart (US)", "meter/quart (UK)", "meter/pint (US)", "meter/pint (UK)",
            "meter/cup (US)", "meter/fluid ounce (US)", "meter/fluid ounce (UK)",
            "kilometer/gallon (UK)", "liter/meter", "liter/100 km", "gallon (US)/mile",
            "gallon (US)/100 mi", "gallon (UK)/mile", "gallon (UK)/100 mi",
    };
    String[] unitSymbols = {
            "m/L", "Em/L", "Pm/L", "Tm/L", "Gm/L", "Mm/L", "km/L", "hm/L", "dam/L", "cm/L", "mi/L",
            "nmi/L", "nmi/gal", "km/gal", "m/gal", "m/gal (UK)", "mpg", "mpg (UK)", "m/m³", "m/cm³",
            "m/yd³", "m/ft³", "m/in³", "m/qt", "m/qt (UK)", "m/pt", "m/pt (UK)", "m/cup", "m/fl oz",
            "m/fl oz (UK)", "km/gal (UK)", "L/m", "L/100 km", "gal/mi", "gal/100 mi", "gal (UK)/mi",
            "gal (UK)/100 mi",
    };
    int[] unitNameIds = {
            R.string.fuel_unit_1, R.string.fuel_unit_2, R.string.fuel_unit_3, R.string.fuel_unit_4,
            R.string.fuel_unit_5, R.string.fuel_unit_6, R.string.fuel_unit_7, R.string.fuel_unit_8,
            R.string.fuel_unit_9, R.string.fuel_unit_10, R.string.fuel_unit_11,
            R.string.fuel_unit_12, R.string.fuel_unit_13, R.string.fuel_unit_14,
            R.string.fuel_unit_15, R.string.fuel_unit_16, R.string.fuel_unit_17,
            R.string.fuel_unit_18, R.string.fuel_unit_19, R.string.fuel_unit_20,
            R.string.fuel_unit_21, R.string.fuel_unit_22, R.string.fuel_unit_23,
            R.string.fuel_unit_24, R.string.fuel_unit_25, R.string.fuel_unit_26,
            R.string.fuel_unit_27, R.string.fuel_unit_28, R.string.fuel_unit_29,
            R.string.fuel_unit_30, R.string.fuel_unit_31, R.string.fuel_unit_32,
            R.string.fuel_unit_33, R.string.fuel_unit_34, R.string.fuel_unit_35,
            R.string.fuel_unit_36, R.string.fuel_unit_37,
    };
    /**
     * conversionFactors[from][to], built from the size of each unit in meters/liter (units 0-30)
     * or liters/meter (units 31 and up; the two sides are reciprocal).
     */
    double[][] conversionFactors = FactorTable.reciprocal(31, 1,
            1,                               // meter/liter
            1e18,                            // exameter/liter
            1e15,                            // petameter/liter
            1e12,                            // terameter/liter
            1e9,                             // gigameter/liter
            1e6,                             // megameter/liter
            1e3,                             // kilometer/liter
            100,                             // hectometer/liter
            10,                              // dekameter/liter
            0.01,                            // centimeter/liter
            1609.344,                        // mile/liter
            1852,                            // nautical mile/liter
            1852 / 3.785411784,              // nautical mile/gallon (US)
            1e3 / 3.785411784,               // kilometer/gallon (US)
            1 / 3.785411784,                 // meter/gallon (US)
            1 / 4.54609,                     // meter/gallon (UK)
            1609.344 / 3.785411784,          // mile/gallon (US)
            1609.344 / 4.54609,              // mile/gallon (UK)
            1e-3,                            // meter/cubic meter
            1e3,                             // meter/cubic centimeter
            1 / 764.554857984,               // meter/cubic yard
            1 / 28.316846592,                // meter/cubic foot
            1 / 0.016387064,                 // meter/cubic inch
            4 / 3.785411784,                 // meter/quart (US)
            4 / 4.54609,                     // meter/quart (UK)
            8 / 3.785411784,                 // meter/pint (US)
            8 / 4.54609,                     // meter/pint (UK)
            16 / 3.785411784,                // meter/cup (US)
            128 / 3.785411784,               // meter/fluid ounce (US)
            160 / 4.54609,                   // meter/fluid ounce (UK)
            1e3 / 4.54609,                   // kilometer/gallon (UK)
            1,                               // liter/meter
            1e-5,                            // liter/100 km
            3.785411784 / 1609.344,          // gallon (US)/mile
            3.785411784 / (100 * 1609.344),  // gallon (US)/100 mi
            4.54609 / 1609.344,              // gallon (UK)/mile
            4.54609 / (100 * 1609.344));     // gallon (UK)/100 mi
}
