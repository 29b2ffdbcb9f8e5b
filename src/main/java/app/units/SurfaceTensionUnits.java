package app.units;

import com.qp966.cocosandroid.R;

/**
 * Surface tension units. names, symbols and nameIds are parallel: one unit per index.
 */
public interface SurfaceTensionUnits {
    String[] names = {
            "newton/meter", "millinewton/meter", "dyne/centimeter", "gram-force/centimeter",
            "kilogram-force/meter", "pound-force/inch", "pound-force/foot", "poundal/inch",
            "erg/square centimeter",
    };
    String[] symbols = {
            "N/m", "mN/m", "dyn/cm", "gf/cm", "kgf/m", "lbf/in", "lbf/ft", "pdl/in", "erg/cm²",
    };
    int[] nameIds = {
            R.string.surface_tension_unit_1, R.string.surface_tension_unit_2,
            R.string.surface_tension_unit_3, R.string.surface_tension_unit_4,
            R.string.surface_tension_unit_5, R.string.surface_tension_unit_6,
            R.string.surface_tension_unit_7, R.string.surface_tension_unit_8,
            R.string.surface_tension_unit_9,
    };
    /**
     * factors[from][to], built from the size of each unit in newtons/meter.
     */
    double[][] factors = FactorTable.of(
            1,                         // newton/meter
            1e-3,                      // millinewton/meter
            1e-3,                      // dyne/centimeter
            0.980665,                  // gram-force/centimeter
            9.80665,                   // kilogram-force/meter
            4.4482216152605 / 0.0254,  // pound-force/inch
            4.4482216152605 / 0.3048,  // pound-force/foot
            0.138254954376 / 0.0254,   // poundal/inch
            1e-3);                     // erg/square centimeter
}
