package app.units;

import com.qp966.cocosandroid.R;

/**
 * Mass units. unitNames, unitSymbols and unitNameIds are parallel: one unit per index.
 */
public interface MassConversion {
    String[] unitNames = {
            "kilogram", "gram", "milligram", "microgram", "nanogram", "picogram", "tonne (metric)",
            "quintal", "hectogram", "dekagram", "decigram", "centigram", "carat",
            "atomic mass unit", "grain", "pennyweight", "ounce (troy)", "pound (troy)", "dram",
            "ounce", "stone", "ton (short, US)", "ton (long, UK)", "pound", "slug", "kip",
            "hundredweight (US)", "hundredweight (UK)",
    };
    String[] unitSymbols = {
            "kg", "g", "mg", "µg", "ng", "pg", "t", "q", "hg", "dag", "dg", "cg", "ct", "u", "gr",
            "dwt", "oz t", "lb t", "dr", "oz", "st", "ton (US)", "ton (UK)", "lb", "slug", "kip",
            "cwt (US)", "cwt (UK)",
    };
    int[] unitNameIds = {
            R.string.weight_unit_1, R.string.weight_unit_2, R.string.weight_unit_3,
            R.string.weight_unit_4, R.string.weight_unit_5, R.string.weight_unit_6,
            R.string.weight_unit_7, R.string.weight_unit_8, R.string.weight_unit_9,
            R.string.weight_unit_10, R.string.weight_unit_11, R.string.weight_unit_12,
            R.string.weight_unit_13, R.string.weight_unit_14, R.string.weight_unit_15,
            R.string.weight_unit_16, R.string.weight_unit_17, R.string.weight_unit_18,
            R.string.weight_unit_19, R.string.weight_unit_20, R.string.weight_unit_21,
            R.string.weight_unit_22, R.string.weight_unit_23, R.string.weight_unit_24,
            R.string.weight_unit_25, R.string.weight_unit_26, R.string.weight_unit_27,
            R.string.weight_unit_28,
    };
    /**
     * factors[from][to], built from the size of each unit in kilograms.
     */
    double[][] factors = FactorTable.of(
            1,                    // kilogram
            1e-3,                 // gram
            1e-6,                 // milligram
            1e-9,                 // microgram
            1e-12,                // nanogram
            1e-15,                // picogram
            1e3,                  // tonne (metric)
            100,                  // quintal
            0.1,                  // hectogram
            0.01,                 // dekagram
            1e-4,                 // decigram
            1e-5,                 // centigram
            2e-4,                 // carat
            1.66053906660e-27,    // atomic mass unit
            6.479891e-5,          // grain
            1.55517384e-3,        // pennyweight
            0.0311034768,         // ounce (troy)
            0.3732417216,         // pound (troy)
            0.028349523125 / 16,  // dram
            0.028349523125,       // ounce
            14 * 0.45359237,      // stone
            2000 * 0.45359237,    // ton (short, US)
            2240 * 0.45359237,    // ton (long, UK)
            0.45359237,           // pound
            14.593902937206,      // slug
            1000 * 0.45359237,    // kip
            100 * 0.45359237,     // hundredweight (US)
            112 * 0.45359237);    // hundredweight (UK)
}
