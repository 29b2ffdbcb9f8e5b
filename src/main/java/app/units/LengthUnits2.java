/*
 * Holds fifteen screen and print length units as parallel arrays plus a 15×15 matrix, all indexed
 * by the same unit position. To convert, multiply a value in unit i by conversionFactors[i][j].
 * For example, 2 inches uses row 8, column 6 (96), giving 192 pixels. The inch row also gives 1440
 * twips, 0.0254 m, 72 PostScript points and 72.27 printer's points. Screen pixels here are
 * therefore fixed at 96 per inch. Whole-number literals such as 1 or 120 in the matrix are widened
 * to double by the initializer, so they behave exactly like 1.0 and 120.0.
 */
package app.units;

import com.qp966.cocosandroid.R;

/**
 * 图像长度单位
 */
public interface LengthUnits2 {
    /**
     * One label entry per unit, in the same order as names, symbols and both matrix axes. Adding a
     * unit means adding a row and a column to conversionFactors at this same index, or lookups for
     * every later unit shift.
     */
    int[] nameResIds = {
            R.string.image_unit_1,      // 缇
            R.string.image_unit_2,      // 米
            R.string.image_unit_3,      // 厘米
            R.string.image_unit_4,      // 毫米
            R.string.image_unit_5,      // 字符（Ｘ）
            R.string.image_unit_6,      // 字符（Ｙ）
            R.string.image_unit_7,      // 像素（Ｘ）
            R.string.image_unit_8,      // 像素（Ｙ）
            R.string.image_unit_9,      // 英寸
            R.string.image_unit_10,     // 派卡（计算机）
            R.string.image_unit_11,     // 派卡（印刷）
            R.string.image_unit_12,     // PostScript点
            R.string.image_unit_13,     // 点（计算机）
            R.string.image_unit_14,     // 点（印刷）
            R.string.image_unit_15,     // en
    };
    /**
     * English names are the only per-unit values here that are all distinct. The X and Y variants
     * of a unit are separate positions. The character rows differ: 1 character (X) is 8 pixels and
     * 1 character (Y) is 16 pixels. The pixel (X) and pixel (Y) rows are identical, so converting
     * between them multiplies by 1.
     */
    String[] names = {
            "twip",                 // 缇
            "meter",                // 米
            "centimeter",           // 厘米
            "millimeter",           // 毫米
            "character (X)",        // 字符（X）
            "character (Y)",        // 字符（Y）
            "pixel (X)",            // 像素（X）
            "pixel (Y)",            // 像素（Y）
            "inch",                 // 英寸
            "pica (computer)",      // 派卡（计算机）
            "pica (printer's)",     // 派卡（印刷）
            "PostScript point",     // PostScript点
            "point (computer)",     // 点（计算机）
            "point (printer's)",    // 点（印刷）
            "en",                   // en
    };
    /**
     * Symbols repeat: "c" at indices 4 and 5, "px" at 6 and 7, "p" at 9 and 10, and "pt." at 12
     * and 13. A symbol therefore cannot be used to find a unit's index, and the index must come
     * from position. For the printer's units, 1 printer's point is 0.5 en (row 13, column 14).
     * Also, 12 printer's points make one printer's pica, because the pica row gives 11.99999988.
     */
    String[] symbols = {
            "tw",                   // 缇
            "m",                    // 米
            "cm",                   // 厘米
            "mm",                   // 毫米
            "c",                    // 字符（X）
            "c",                    // 字符（Y）
            "px",                   // 像素（X）
            "px",                   // 像素（Y）
            "in",                   // 英寸
            "p",                    // 派卡（计算机）
            "p",                    // 派卡（印刷）
            "ps",                   // PostScript点
            "pt.",                  // 点（计算机）
            "pt.",                  // 点（印刷）
            "en",                   // en
    };

    /* 换算因子列表 */
    double[][] conversionFactors = {
            // twip         meter           centimeters     millimeters     charactor(x)    charactor(y)    pixel(x)        pixel(y)        inches          pica(Comput)    pica(Prnter)    PS point        point(comp)      point(Prnter)     en
            {1,             1.7639E-05,     0.001763889,    0.017638889,    0.008333333,    0.004166667,	0.066666667,	0.066666667,    0.000694444,    0.004166667,	0.004182292,	0.05,	        0.05,	         0.0501875,	        0.100375},	//twip
            {56692.913386,  1,              100,            1000,           472.44094488,   236.22047244,   3779.5275591,   3779.5275591,   39.37007874,   236.22047244,	237.10630158,	2834.6456693,	2834.6456693,	 2845.2755906,	    5690.5511811},	//米
            {566.92913386,  0.01,           1,              10,             4.724409449,    2.362204724,    37.795275591,   37.795275591,   0.393700787,   2.362204724,     2.371063016,    28.346456693,	28.346456693,	 28.452755906,	    56.905511811},	//厘米
            {56.692913386,  0.001,          0.1,            1,              0.472440945,    0.236220472,    3.779527559,    3.779527559,    0.039370079,   0.236220472,     0.237106302,    2.834645669,	    2.834645669,	 2.845275591,	    5.690551181},	//毫米
            {120,           0.002116667,    0.211666667,    2.116666667,    1,              0.5,            8,              8,              0.083333333,   0.5,             0.501875005,    6,	            6,	             6.0225,            12.045},	    //字符（X）
            {240,           0.004233333,    0.423333333,    4.233333333,	2,              1,              16,             16,             0.166666667,   1,               1.00375001,     12,	            12,	             12.045,            24.09},	        //字符（Y）
            {15,            0.000264583,    0.026458333,    0.264583333,    0.125,          0.0625,         1,              1,              0.010416667,   0.0625,          0.062734376,	0.75,           0.75,            0.7528125,         1.505625},	    //像素（X）
            {15,            0.000264583,    0.026458333,    0.264583333,    0.125,          0.0625,         1,              1,              0.010416667,   0.0625,          0.062734376,	0.75,           0.75,            0.7528125,         1.505625},	    //像素（Y）
            {1440,          0.0254,         2.54,           25.4,           12,             6,              96,             96,             1,             6,               6.02250006,     72,             72,              72.27,             144.54},	    //英寸
            {240,           0.004233333,    0.423333333,    4.233333333,    2,              1,              16,             16,             0.166666667,   1,               1.00375001,     12,             12,              12.045,            24.09},	        //派卡（计算机）
            {239.10336,     0.004217518,    0.42175176,     4.2175176,      1.992528,	    0.996264,       15.940224,      15.940224,      0.166044,      0.996264,        1,              11.955168,      11.955168,       11.99999988,       23.99999976},     //派卡（印刷）
            {20,            0.000352778,    0.035277778,    0.352777778,    0.166666667,    0.083333333,	1.333333333,	1.333333333,    0.013888889,   0.083333333,	    0.083645834,	1,	            1,	             1.00375,	        2.0075},	    //PostScript点
            {20,            0.000352778,    0.035277778,    0.352777778,    0.166666667,    0.083333333,	1.333333333,	1.333333333,    0.013888889,   0.083333333,	    0.083645834,	1,	            1,	             1.00375,           2.0075},	    //点（计算机）
            {19.925280199,  0.00035146,     0.03514598,     0.351459804,    0.166044002,    0.083022001,	1.328352013,	1.328352013,    0.013837,       0.083022001,    0.083333334,    0.99626401,     0.99626401,      1,                 2},	            //点（印刷）
            {9.9626401,     0.00017573,     0.01757299,	    0.175729902,    0.083022001,    0.041511,	    0.664176007,	0.664176007,    0.0069185,     0.041511,        0.041666667,	0.498132005,    0.498132005,	 0.5,	            1},	            //en
    };
}
