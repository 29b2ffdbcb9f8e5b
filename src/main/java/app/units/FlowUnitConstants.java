package app.units;

import com.qp966.cocosandroid.R;

/**
 * Volumetric flow units. unitNames, unitSymbols and unitNameIds are parallel: one unit per index.
 */
public interface FlowUnitConstants {
    String[] unitNames = {
            "cubic meter/second", "cubic meter/minute", "cubic meter/hour", "cubic meter/day",
            "liter/second", "liter/minute", "liter/hour", "liter/day", "milliliter/second",
            "milliliter/minute", "cubic foot/second", "cubic foot/minute", "cubic foot/hour",
            "cubic inch/second", "gallon (US)/second", "gallon (US)/minute", "gallon (US)/hour",
            "gallon (US)/day", "gallon (UK)/second", "gallon (UK)/minute", "gallon (UK)/hour",
            "barrel (oil)/day", "acre-foot/day",
    };
    String[] unitSymbols = {
            "m³/s", "m³/min", "m³/h", "m³/d", "L/s", "L/min", "L/h", "L/d", "mL/s", "mL/min",
            "ft³/s", "ft³/min", "ft³/h", "in³/s", "gal/s", "gal/min", "gal/h", "gal/d",
            "gal (UK)/s", "gal (UK)/min", "gal (UK)/h", "bbl/d", "ac·ft/d",
    };
    int[] unitNameIds = {
            R.string.flow_unit_1, R.string.flow_unit_2, R.string.flow_unit_3, R.string.flow_unit_4,
            R.string.flow_unit_5, R.string.flow_unit_6, R.string.flow_unit_7, R.string.flow_unit_8,
            R.string.flow_unit_9, R.string.flow_unit_10, R.string.flow_unit_11,
            R.string.flow_unit_12, R.string.flow_unit_13, R.string.flow_unit_14,
            R.string.flow_unit_15, R.string.flow_unit_16, R.string.flow_unit_17,
            R.string.flow_unit_18, R.string.flow_unit_19, R.string.flow_unit_20,
            R.string.flow_unit_21, R.string.flow_unit_22, R.string.flow_unit_23,
    };
    /**
     * conversionFactors[from][to], built from the size of each unit in cubic meters/second.
     */
    double[][] conversionFactors = FactorTable.of(
            1,                            // cubic meter/second
            1 / 60.0,                     // cubic meter/minute
            1 / 3600.0,                   // cubic meter/hour
            1 / 86400.0,                  // cubic meter/day
            1e-3,                         // liter/second
            1e-3 / 60,                    // liter/minute
            1e-3 / 3600,                  // liter/hour
            1e-3 / 86400,                 // liter/day
            1e-6,                         // milliliter/second
            1e-6 / 60,                    // milliliter/minute
            0.028316846592,               // cubic foot/second
            0.028316846592 / 60,          // cubic foot/minute
            0.028316846592 / 3600,        // cubic foot/hour
            1.6387064e-5,                 // cubic inch/second
            3.785411784e-3,               // gallon (US)/second
            3.785411784e-3 / 60,          // gallon (US)/minute
            3.785411784e-3 / 3600,        // gallon (US)/hour
            3.785411784e-3 / 86400,       // gallon (US)/day
            4.54609e-3,                   // gallon (UK)/second
            4.54609e-3 / 60,              // gallon (UK)/minute
            4.54609e-3 / 3600,            // gallon (UK)/hour
            42 * 3.785411784e-3 / 86400,  // barrel (oil)/day
            1233.48183754752 / 86400);    // acre-foot/day
}
