/*
 * Holds a fixed table for converting fuel-efficiency values between fifteen units: three parallel
 * arrays describe each unit, and conversionFactors is a 15×15 matrix that relates every pair of
 * units. Position i means the same unit in every array. A caller picks a source index and a target
 * index, reads conversionFactors[source][target], and multiplies the value in the source unit by
 * it. For example, 3 cal (IT)/g uses row 2, column 0 (4186.8), giving 12560.4 J/kg. Every diagonal
 * entry is 1.0, so converting a unit to itself returns the input unchanged.
 */
package app.units;

import com.qp966.cocosandroid.R;

/**
 * 燃料效率单位
 */
public interface EnergyUnits2 {
    /**
     * Holds the label entry for each unit, in the same order as names, symbols and the rows and
     * columns of conversionFactors. To add or remove a unit, change all four arrays at the same
     * position; otherwise every later index points at the wrong unit or overruns a shorter array.
     * As interface fields these arrays are implicitly public static final, but their elements can
     * still be reassigned, and all users share this one copy.
     */
    int[] nameResIds = {
            R.string.fuel_efficiency_unit_1,    // 焦耳/千克
            R.string.fuel_efficiency_unit_2,    // 千焦/千克
            R.string.fuel_efficiency_unit_3,    // 卡（国际）/克
            R.string.fuel_efficiency_unit_4,    // 卡（热化学）/克
            R.string.fuel_efficiency_unit_5,    // BTU（国际）/磅
            R.string.fuel_efficiency_unit_6,    // BTU（热化学）/磅
            R.string.fuel_efficiency_unit_7,    // 千克/焦耳
            R.string.fuel_efficiency_unit_8,    // 千克/千焦
            R.string.fuel_efficiency_unit_9,    // 克/卡（国际）
            R.string.fuel_efficiency_unit_10,   // 克/卡（热化学）
            R.string.fuel_efficiency_unit_11,   // 磅/BTU（国际）
            R.string.fuel_efficiency_unit_12,   // 磅/BTU（热化学）
            R.string.fuel_efficiency_unit_13,   // 磅/马力/小时
            R.string.fuel_efficiency_unit_14,   // 克/米制马力/小时
            R.string.fuel_efficiency_unit_15    // 克/千瓦/小时
    };
    /**
     * English names, kept index-aligned with nameResIds and symbols. The first six are energy per
     * mass, the next six are the same quantities inverted to mass per energy, and the last three
     * are mass per power-time. The trailing comments only mirror the localized label at each
     * index.
     */
    String[] names = {
            "joule/kilogram",                   // 焦耳/千克
            "kilojoule/kilogram",               // 千焦/千克
            "calorie (IT)/gram",                // 卡（国际）/克
            "calorie (th)/gram",                // 卡（热化学）/克
            "Btu (IT)/pound",                   // BTU（国际）/磅
            "Btu (th)/pound",                   // BTU（热化学）/磅
            "kilogram/joule",                   // 千克/焦耳
            "kilogram/kilojoule",               // 千克/千焦
            "gram/calorie (IT)",                // 克/卡（国际）
            "gram/calorie (th)",                // 克/卡（热化学）
            "pound/Btu (IT)",                   // 磅/BTU（国际）
            "pound/Btu (th)",                   // 磅/BTU（热化学）
            "pound/horsepower/hour",            // 磅(力)/马力(电)/小时
            "gram/horsepower (metric)/hour",    // 克/米制马力/小时
            "gram/kilowatt/hour"                // 克/千瓦·时
    };
    /**
     * Short display symbols, two per line, in the same fifteen positions as names. An entry ending
     * in "(th)" marks the thermochemical variant. The matching unmarked entry, such as "cal/g" at
     * index 2, is the international-table unit. Because the order must match the matrix, "Btu/lb"
     * (index 4) is looked up as row 4. Its row gives 1.8 in column 2, so 1 Btu (IT)/lb converts to
     * 1.8 cal (IT)/g when read from that row.
     */
    String[] symbols = {
            "J/kg", "kJ/kg",
            "cal/g", "cal (th)/g",
            "Btu/lb", "Btu (th)/lb",
            "kg/J", "kg/kJ",
            "g/cal", "g/cal (th)",
            "lb/Btu", "lb/Btu (th)",
            "lb/(hp*h)", "g/(hp*h)", "g/(kW*h)"
    };

    /* 换算因子列表 */
    double[][] conversionFactors = {
            // 焦耳/千克   千焦/千克    卡（国际）/克   卡（热化学）/克  BTU（国际）/磅      BTU（热化学）/磅    千克/焦耳     千克/千焦     克/卡（国际）   克/卡（热化学）   磅/BTU（国际）    磅/BTU（热化学）    磅（力）/马力（电）/小时  克/米制马力/小时   克/千瓦·时
            {1.0,            0.001,          0.000238846,    0.000239006,	0.000429923,	0.00043021,     1.0,            1000.0,         4186.8,         4184.0,         2326.0,             2324.4444444,       5.9183525016E6,         2.6477955E9,        3.6E9},		    //  焦耳/千克
            {1000.0,         1.0,            0.238845897,    0.239005736, 0.429922614,	0.430210325,	0.001,          1.0,            4.1868,         4.184,          2.326,              2.324444444,        5918.3525016,           2.6477955E6,        3.6E6},			    //  千焦/千克
            {4186.8,         4.1868,         1.0,            1.000669216, 1.8,           1.801204589,    0.000238846,    0.238845897,    1.0,            0.999331231,    0.555555556,        0.555184017,        1413.5742098,           632415.09028,       859845.22786},	    //  卡（国际）/克
            {4184.0,         4.184,          0.999331231,    1.0,         1.798796217,   1.8,            0.000239006,    0.239005736,    1.000669216,    1.0,            0.555927342,        0.555555556,        1414.5201964,           632838.31262,       860420.65009},	    //  卡（热化学）/克
            {2326.0,         2.326,          0.555555556,    0.555927342, 1.0,           1.000669216,    0.000429923,    0.429922614,    1.8,            1.798796217,    1.0,                0.999331231,        2544.4335776,           1.1383471625E6,      1.5477214101E6},   //  BTU（国际）/磅
            {2324.4444444,   2.324444444,    0.555184017,    0.555555556, 0.999331231,   1.0,            0.00043021,     0.430210325,    1.801204589,    1.8,            1.000669216,        1.0,                2546.1363535,           1.1391089627E6,      1.5487571702E6},   //  BTU（热化学）/磅
            {1.0,            0.001,          0.000238846,    0.000239006, 0.000429923,   0.00043021,    1.0,    1000.0,    4186.8,    4184.0,    2326.0,    2324.444444,    5918352.502,    2647795500.0,    3600000000.0			    //  千克/焦耳
            },
            {1000.0,         1.0,            0.238845897,    0.239005736, 0.429922614,   0.430210325,    0.001,    1.0,    4.1868,    4.184,    2.326,    2.324444444,    5918.352502,    2647795.5,    3600000.0			    //  千克/千焦
            },
            {4186.8,         4.1868,         1.0,            1.000669216, 1.8,           1.801204589,    0.0002388458966,    0.2388458966,    1.0,    0.9993312315,    0.5555555556,    0.5551840175,    1413.57421,    632415.0903,    859845.2279			    //  克/卡（国际）
            },
            {4184.0,         4.184,          0.999331231,    1.0,         1.798796217,   1.8,    0.0002390057361,    0.2390057361,    1.000669216,    1.0,    0.5559273423,    0.5555555556,    1414.520196,    632838.3126,    860420.6501			    //  克/卡（热化学）
            },
            {2326.0,         2.326,          0.555555556,    0.555927342, 1.0,           1.000669216,    0.0004299226139,    0.4299226139,    1.8,    1.798796217,    1.0,    0.9993312315,    2544.433578,    1138347.163,    1547721.41			    //  磅/BTU（国际）
            },
            {2324.4444444,   2.324444444,    0.555184017,    0.555555556, 0.999331231,   1.0,    0.000430210325,    0.430210325,    1.801204589,    1.8,    1.000669216,    1.0,    2546.136353,    1139108.963,    1548757.17			    //  磅/BTU（热化学）
            },
            {5.9183525016E6, 5918.3525016,   1413.5742098,   1414.5201964, 2544.4335776, 2546.1363535,    1.689659411E-07,    0.0001689659411,    0.0007074266021,    0.0007069534974,    0.0003930147789,    0.000392751943,    1.0,    447.3872584,    608.2773878			    //  磅（力）/马力（电）/小时
            },
            {2.6477955E9,    2.6477955E6,    632415.09028,   632838.31262, 1.1383471625E6, 1.1391089627E6,    3.776726715E-10,    3.776726715E-07,    1.581239941E-06,    1.580182457E-06,    8.784666338E-07,    8.77879143E-07,    0.0022352,    1.0,    1.359621617			    //  克/米制马力/小时
            },
            {3.6E9,          3.6E6,          859845.22786,   860420.65009, 1.5477214101E6, 1.5487571702E6,    2.777777778E-10,    2.777777778E-07,    1.163E-06,    1.162222222E-06,    6.461111111E-07,    6.456790123E-07,    0.001643986806,    0.73549875,    1.0			    //  克/千瓦/小时
            },
    };
}
