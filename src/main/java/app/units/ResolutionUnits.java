/*
 * Converts among four print and screen resolution units using a multiplier table and parallel
 * labels.
 */
package app.units;

import com.qp966.cocosandroid.R;

public interface ResolutionUnits {
    /**
     * For example, factors[2][0] = 39.37007874 turns 300 dot/inch into about 11811 dot/m.
     */
    double[][] factors = {
            {1, 0.001, 0.0254, 0.0254},
            {1e3, 1, 25.4, 25.4},
            {39.37007874, 0.039370079, 1, 1},
            {39.37007874, 0.039370079, 1, 1},
    };

    int[] nameIds = {
            R.string.resolution_unit_1,
            R.string.resolution_unit_2,
            R.string.resolution_unit_3,
            R.string.resolution_unit_4
    };

    String names[] = {"dot/meter", "dot/millimeter", "dot/inch", "pixel/inch"};

    String symbols[] = {"dot/m", "dot/mm", "dot/in", "pixel/in"};
}
