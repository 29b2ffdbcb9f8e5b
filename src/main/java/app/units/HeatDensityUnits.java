/*
 * Holds five heat-density units as parallel arrays plus a 5×5 matrix. Entry [i][j] multiplies a
 * value in unit i to give it in unit j. For example, 2 langley uses row 2, column 3 (3.684225043),
 * giving 7.368450086 Btu (IT)/ft².
 */
package app.units;

import com.qp966.cocosandroid.R;

/**
 * 热密度单位
 */
public interface HeatDensityUnits {
    /**
     * The calorie-per-square-centimetre and langley positions have identical rows and columns, so
     * converting between them multiplies by 1.0. Reordering any of these arrays requires
     * reordering the others and both matrix axes to match.
     */
    int[] nameResIds = {
            R.string.heat_density_unit_1,   // 焦耳/平方米
            R.string.heat_density_unit_2,   // 卡（热化学）/平方厘米
            R.string.heat_density_unit_3,   // 兰利
            R.string.heat_density_unit_4,   // BTU（国际）/平方英尺
            R.string.heat_density_unit_5,   // BTU（热化学）/平方英尺
    };
    String[] names = {
            "joule/square meter",           // 焦耳/平方米
            "calorie (th)/square centimeter",// 卡（热化学）/平方厘米
            "langley",                      // 兰利
            "Btu (IT)/square foot",         // BTU（国际）/平方英尺
            "Btu (th)/square foot",         // BTU（热化学）/平方英尺
    };
    String[] symbols = {
            "J/m2",                         // 焦耳/平方米
            "cal/cm2",                      // 卡（热化学）/平方厘米
            "La",                           // 兰利
            "Btu/ft2",                      // BTU（国际）/平方英尺
            "Btu (th)/ft2",                 // BTU（热化学）/平方英尺
    };

    /* 换算因子列表 */
    double[][] conversionFactors = {
            // 焦耳/平方米	卡（热化学）/平方厘米	兰利	        BTU（国际）/平方英尺  BTU（热化学）/平方英尺
            {1.0,           2.3901E-5,          2.3901E-5,      8.8055E-5,      8.8114E-5},         // 焦耳/平方米
            {41840.0,       1.0,                1.0,            3.684225043,    3.686690585},       // 卡（热化学）/平方厘米
            {41840.0,       1.0,                1.0,            3.684225043,    3.686690585},       // 兰利
            {11356.526682,  0.271427502,        0.271427502,    1.0,            1.000669216},       // BTU（国际）/平方英尺
            {11348.931795,  0.27124598,         0.27124598,     0.999331231,    1.0},               // BTU（热化学）/平方英尺
    };
}
