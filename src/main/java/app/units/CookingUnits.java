/*
 * Converts between cooking measures that mix volume units, such as cups, spoons, pints and
 * milliliters, with weight units, such as grams, ounces and pounds. One factor table and three
 * label arrays share a unit index. Entry [i][j] states how many of unit j correspond to one of
 * unit i, so a quantity is converted by one multiplication. Mass and volume are linked at one gram
 * per milliliter: the gram and milliliter rows are identical, as are the kilogram and liter rows.
 */
package app.units;

import com.qp966.cocosandroid.R;

public interface CookingUnits {
    /**
     * Example: 2 Euro cups to grams is 2 × row 0, column 3 = 2 × 240 = 480. Going back, 480 g to
     * cups is 480 × row 3, column 0 = 480 × 4.167e-3 = 2.00016, since the factors are rounded.
     */
    double[][] conversionMatrix = {
            {1, 1.0144210, 8.115365, 240, 240e-3, 240e-3, 240, 8.465752, 507.21e-3, 529.109e-3, 16, 16.2307250, 48, 48.6921890,},
            {985.784e-3, 1, 7.999999, 236.5882, 236.588e-3, 236.588e-3, 236.5882, 8.3454040, 500e-3, 521.588e-3, 15.772547, 15.999992, 47.31764, 47.999989e0,},
            {123.223e-3, 125.e-3, 1.0, 29.57353, 29.574e-3, 29.574e-3, 29.57353, 1.043176, 62.5e-3, 65.1980e-3, 1.971569, 1.999999, 5.914706, 6.0,},
            {4.167e-3, 4.227e-3, 33.814e-3, 1, 1e-3, 1e-3, 1., 35.274e-3, 2.113e-3, 2.205e-3, 66.667e-3, 67.628e-3, .20, 202.884e-3,},
            {4.166667, 4.226753, 33.814022, 1e3, 1, 1, 1e3, 35.273966, 2.113376, 2.204622, 66.666667, 67.628022, 200, 202.884119,},
            {4.166667, 4.226753, 33.814022, 1e3, 1, 1, 1e3, 35.273966, 2.113376, 2.204622, 66.666667, 67.628022, 200, 202.884119,},
            {4.167e-3, 4.227e-3, 33.814e-3, 1, 1e-3, 1e-3, 1., 35.274e-3, 2.113e-3, 2.205e-3, 66.667e-3, 67.628e-3, .20, 202.884e-3,},
            {118.123e-3, .119826, .958611, 28.34952, 28.35e-3, 28.35e-3, 28.34952, 1, .059913, 62.5e-3, 1.889968, 1.917222, 5.669904, 5.751667,},
            {1.971569, 2.0, 16.000001, 473.1765, 473.177e-3, 473.177e-3, 473.1765, 16.690812, 1, 1.043176, 31.5451, 31.999991, 94.6353, 95.999998,},
            {1.889968, 1.917223, 15.337783, 453.5924, 453.592e-3, 453.592e-3, 453.5924, 16.000003, .958611, 1, 30.239493, 30.675557, 90.71848, 92.026695,},
            {62.5e-3, 63.401e-3, .507210, 15.0, 15e-3, 15e-3, 15.0, .529109, 31.701e-3, 33.0690e-3, 1, 1.014420, 3.0, 3.043262,},
            {61.612e-3, 62.5e-3, .5, 14.78677, 14.787e-3, 14.787e-3, 14.78677, .521588, 31.25e-3, 32.599e-3, .985785, 1, 2.957354, 3.000001,},
            {20.833e-3, 21.134e-3, .16907, 5.0, 5e-3, 5e-3, 5., .17637, 10.567e-3, 11.023e-3, .333333, .338140e0, 1, 1.0144210,},
            {20.537e-3, 20.833e-3, .166667, 4.928922, 4.929e-3, 4.929e-3, 4.928922, .173863, 10.417e-3, 10.866e-3, .328595, .333333, .9857840, 1,},

    };
    int[] nameResIds = {
            R.string.cooking_unit_1,
            R.string.cooking_unit_2,
            R.string.cooking_unit_3,
            R.string.cooking_unit_4,
            R.string.cooking_unit_5,
            R.string.cooking_unit_6,
            R.string.cooking_unit_7,
            R.string.cooking_unit_8,
            R.string.cooking_unit_9,
            R.string.cooking_unit_10,
            R.string.cooking_unit_11,
            R.string.cooking_unit_12,
            R.string.cooking_unit_13,
            R.string.cooking_unit_14,
    };
    String[] names = {
            "Cup - Euro",
            "Cup - U.S,U.K",
            "Fluid Ounce - U.S,U.K",
            "Gram - Euro",
            "Kilogram - Euro",
            "Liter - Euro",
            "Milliliter - Euro",
            "Ounce - U.S,U.K",
            "Pint - U.S,U.K",
            "Pound - U.S,U.K",
            "Table Spoon - Euro",
            "Table Spoon - U.S,U.K",
            "Tea Spoon - Euro",
            "Tea Spoon - U.S,U.K",
    };
    /**
     * Several symbols repeat across the Euro and U.S,U.K variants (cup, oz, tbsp, tsp), so a unit
     * is told apart by its index or name rather than its symbol.
     */
    String[] symbols = {
            "cup",
            "cup",
            "oz",
            "g",
            "kg",
            "l",
            "ml",
            "oz",
            "pt.",
            "lb",
            "tbsp",
            "tbsp",
            "tsp",
            "tsp",
    };
}
