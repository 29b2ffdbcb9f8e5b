package app.units;

import com.qp966.cocosandroid.R;

/**
 * Data storage units. unitNames, unitAbbreviations and unitNameIds are parallel: one unit per
 * index.
 */
public interface StorageUnits {
    String[] unitNames = {
            "byte", "kilobyte", "megabyte", "gigabyte", "terabyte", "petabyte", "exabyte",
            "kibibyte", "mebibyte", "gibibyte", "tebibyte", "pebibyte", "exbibyte", "bit", "nibble",
            "kilobit", "megabit", "gigabit", "terabit", "kibibit", "mebibit", "gibibit", "tebibit",
    };
    String[] unitAbbreviations = {
            "B", "kB", "MB", "GB", "TB", "PB", "EB", "KiB", "MiB", "GiB", "TiB", "PiB", "EiB", "b",
            "nibble", "kb", "Mb", "Gb", "Tb", "Kib", "Mib", "Gib", "Tib",
    };
    int[] unitNameIds = {
            R.string.storage_unit_1, R.string.storage_unit_2, R.string.storage_unit_3,
            R.string.storage_unit_4, R.string.storage_unit_5, R.string.storage_unit_6,
            R.string.storage_unit_7, R.string.storage_unit_8, R.string.storage_unit_9,
            R.string.storage_unit_10, R.string.storage_unit_11, R.string.storage_unit_12,
            R.string.storage_unit_13, R.string.storage_unit_14, R.string.storage_unit_15,
            R.string.storage_unit_16, R.string.storage_unit_17, R.string.storage_unit_18,
            R.string.storage_unit_19, R.string.storage_unit_20, R.string.storage_unit_21,
            R.string.storage_unit_22, R.string.storage_unit_23,
    };
    /**
     * conversionTable[from][to], built from the size of each unit in bits.
     */
    double[][] conversionTable = FactorTable.of(
            8,           // byte
            8e3,         // kilobyte
            8e6,         // megabyte
            8e9,         // gigabyte
            8e12,        // terabyte
            8e15,        // petabyte
            8e18,        // exabyte
            8 * 0x1p10,  // kibibyte
            8 * 0x1p20,  // mebibyte
            8 * 0x1p30,  // gibibyte
            8 * 0x1p40,  // tebibyte
            8 * 0x1p50,  // pebibyte
            8 * 0x1p60,  // exbibyte
            1,           // bit
            4,           // nibble
            1e3,         // kilobit
            1e6,         // megabit
            1e9,         // gigabit
            1e12,        // terabit
            0x1p10,      // kibibit
            0x1p20,      // mebibit
            0x1p30,      // gibibit
            0x1p40);     // tebibit
}
