/*
 * Holds twelve illuminance units as parallel arrays plus a 12×12 matrix. Index i names the same
 * unit in nameResIds, names, symbols and both axes of conversionFactors. A value in unit i is
 * multiplied by conversionFactors[i][j] to express it in unit j. For example, 50 foot-candles uses
 * row 3, column 0 (10.763910417), giving about 538.2 lux. Rows 0, 1, 7 and 8 are identical, rows
 * 2, 5 and 9 are identical, and rows 3 and 10 are identical. Any two units inside one of those
 * groups therefore convert with factor 1.0.
 */
package app.units;

import com.qp966.cocosandroid.R;

/**
 * 光照度单位
 */
public interface IlluminationUnits {
    /**
     * One label entry per unit, ordered like names and symbols. Its position is the index used to
     * pick a row or column of conversionFactors, so an insertion here must be made at the same
     * position in the other arrays.
     */
    int[] nameResIds = {
            R.string.illumination_unit_1,   // 勒克斯
            R.string.illumination_unit_2,   // 米·烛光
            R.string.illumination_unit_3,   // 厘米·烛光
            R.string.illumination_unit_4,   // 英尺·烛光
            R.string.illumination_unit_5,   // 燃烧
            R.string.illumination_unit_6,   // 辐透
            R.string.illumination_unit_7,   // 诺克斯
            R.string.illumination_unit_8,   // 烛光立体角/平方米
            R.string.illumination_unit_9,   // 流明/平方米
            R.string.illumination_unit_10,   // 流明/平方厘米
            R.string.illumination_unit_11,   // 流明/平方英尺
            R.string.illumination_unit_12,  // 瓦/平方厘米(555纳米)
    };
    /**
     * English names, matched by index to symbols. The last unit is a radiometric quantity tied to
     * 555 nm light. Its row converts 1 W/cm² to 6.83E6 lux (row 11, column 0).
     */
    String[] names = {
            "lux",                          // 勒克斯
            "meter-candle",                 // 米*烛光
            "centimeter-candle",            // 厘米*烛光
            "foot-candle",                  // 英尺*烛光
            "flame",                        // 燃烧
            "phot",                         // 辐透
            "nox",                          // 诺克斯
            "candela steradian/square meter",   // 烛光立体角/平方米
            "lumen/square meter",           // 流明/平方米
            "lumen/square centimeter",      // 流明/平方厘米
            "lumen/square foot",            // 流明/平方英尺
            "watt/square centimeter(555 nm)",   // 瓦(555纳米)/平方厘米
    };
    String[] symbols = {
            "lx",                           // 勒克斯
            "m*c",                          // 米*烛光
            "cm*c",                         // 厘米*烛光
            "ft*c, fc",                     // 英尺*烛光
            "flame",                        // 燃烧
            "ph",                           // 辐透
            "nox",                          // 诺克斯
            "cs/m\u00B2",         // 烛光立体角/平方米
            "lm/m\u00B2",         // 流明/平方米
            "lm/cm\u00B2",        // 流明/平方厘米
            "lm/ft\u00B2",        // 流明/平方英尺
            "w/cm\u00B2",         // 瓦/平方厘米
    };

    /* 换算因子列表 */
    double[][] conversionFactors = {
            // lx           m*c         cm*c            ft*c, fc    flame       ph          nox             cs/m2         lm/m2           lm/cm2          lm/ft2          w/cm2(555nm)
            {1.0,           1.0,        0.0001,         0.09290304, 0.02322576, 0.0001,     1000.0,         1.0,            1.0,            0.0001,         0.09290304,     1.46E-7,    },	//lx
            {1.0,           1.0,        0.0001,         0.09290304, 0.02322576, 0.0001,     1000.0,         1.0,            1.0,            0.0001,         0.09290304,     1.46E-7,    },	//m*c
            {10000.0,       10000.0,    1.0,            929.0304,   232.2576,   1.0,        1E7,            10000.0,        10000.0,        1.0,            929.0304,       0.001464129,},	//cm*c
            {10.763910417,  10.763910417,0.001076391,   1.0,        0.25,       0.001076391,10763.910417,   10.763910417,   10.763910417,   0.001076391,    1.0,            1.576E-6,   },	//ft*c(fc)
            {43.055641667,  43.055641667,0.004305564,   4.0,        1.0,        0.004305564,43055.641667,   43.055641667,   43.055641667,   0.004305564,    4.0,            6.304E-6,   },	//Flame
            {10000.0,       10000.0,    1.0,            929.0304,   232.2576,   1.0,        1E7,            10000.0,        10000.0,        1.0,            929.0304,       0.001464129,},	//ph
            {0.001,         0.001,      1E-7,           9.2903E-5,  2.3226E-5,  1E-7,       1.0,            0.001,          0.001,          1E-7,           9.2903E-5,      1.464128843E-10,},	//nox
            {1.0,           1.0,        0.0001,         0.09290304, 0.02322576, 0.0001,     1000.0,         1.0,            1.0,            0.0001,         0.09290304,     1.46E-7,    },	//cs/m2
            {1.0,           1.0,        0.0001,         0.09290304, 0.02322576, 0.0001,     1000.0,         1.0,            1.0,            0.0001,         0.09290304,     1.46E-7,    },	//lm/m2
            {10000.0,       10000.0,    1.0,            929.0304,   232.2576,   1.0,        1E7,            10000.0,        10000.0,        1.0,            929.0304,       0.001464129,},	//lm/cm2
            {10.763910417,  10.763910417,0.001076391,   1.0,        0.25,       0.001076391,10763.910417,   10.763910417,   10.763910417,   0.001076391,    1.0,            1.576E-6,   },	//lm/ft2
            {6.83E6,        6.83E6,     683.0,          634527.7632,158631.9408,683.0,      6.83E9,         6.83E6,         6.83E6,         683.0,          634527.7632,    1.0,        },	//w/cm2(555)
    };
}
