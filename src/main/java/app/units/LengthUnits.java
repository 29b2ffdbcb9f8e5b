/*
 * Defines a catalogue of length units as constant tables that share one index per unit: a string
 * resource ID for the displayed name, a plain English name, an abbreviation, and a row and column
 * of a conversion matrix. The matrix is built once, when the interface is initialised, by passing
 * FactorTable.of each unit's size in meters in the same index order, so index 0 is the meter
 * itself with size 1. Code that converts a value picks two indices and reads conversionFactors at
 * [from][to], while the name and abbreviation tables only label those indices. Adding, removing or
 * reordering a unit means editing all four lists in step.
 */
package app.units;

import com.qp966.cocosandroid.R;

// The three tables are parallel: one length unit per index.
public interface LengthUnits {

    /**
     * Android string resource IDs from the generated R class, turned into text at runtime through
     * a Context or Resources, so the displayed name can differ per locale while the plain names
     * below stay fixed. The resource names run from length_unit_1 to length_unit_92 and fill
     * indices 0 to 91, so resource number n sits at index n - 1. For example, length_unit_7 is
     * index 6, the kilometer entry in the other tables. The trailing comma and blank line before
     * the closing brace add no element, because Java allows a trailing comma in an array
     * initializer.
     */
    int[] nameResIds = {
            R.string.length_unit_1,
            R.string.length_unit_2,
            R.string.length_unit_3,
            R.string.length_unit_4,
            R.string.length_unit_5,
            R.string.length_unit_6,
            R.string.length_unit_7,
            R.string.length_unit_8,
            R.string.length_unit_9,
            R.string.length_unit_10,
            R.string.length_unit_11,
            R.string.length_unit_12,
            R.string.length_unit_13,
            R.string.length_unit_14,
            R.string.length_unit_15,
            R.string.length_unit_16,
            R.string.length_unit_17,
            R.string.length_unit_18,
            R.string.length_unit_19,
            R.string.length_unit_20,
            R.string.length_unit_21,
            R.string.length_unit_22,
            R.string.length_unit_23,
            R.string.length_unit_24,
            R.string.length_unit_25,
            R.string.length_unit_26,
            R.string.length_unit_27,
            R.string.length_unit_28,
            R.string.length_unit_29,
            R.string.length_unit_30,
            R.string.length_unit_31,
            R.string.length_unit_32,
            R.string.length_unit_33,
            R.string.length_unit_34,
            R.string.length_unit_35,
            R.string.length_unit_36,
            R.string.length_unit_37,
            R.string.length_unit_38,
            R.string.length_unit_39,
            R.string.length_unit_40,
            R.string.length_unit_41,
            R.string.length_unit_42,
            R.string.length_unit_43,
            R.string.length_unit_44,
            R.string.length_unit_45,
            R.string.length_unit_46,
            R.string.length_unit_47,
            R.string.length_unit_48,
            R.string.length_unit_49,
            R.string.length_unit_50,
            R.string.length_unit_51,
            R.string.length_unit_52,
            R.string.length_unit_53,
            R.string.length_unit_54,
            R.string.length_unit_55,
            R.string.length_unit_56,
            R.string.length_unit_57,
            R.string.length_unit_58,
            R.string.length_unit_59,
            R.string.length_unit_60,
            R.string.length_unit_61,
            R.string.length_unit_62,
            R.string.length_unit_63,
            R.string.length_unit_64,
            R.string.length_unit_65,
            R.string.length_unit_66,
            R.string.length_unit_67,
            R.string.length_unit_68,
            R.string.length_unit_69,
            R.string.length_unit_70,
            R.string.length_unit_71,
            R.string.length_unit_72,
            R.string.length_unit_73,
            R.string.length_unit_74,
            R.string.length_unit_75,
            R.string.length_unit_76,
            R.string.length_unit_77,
            R.string.length_unit_78,
            R.string.length_unit_79,
            R.string.length_unit_80,
            R.string.length_unit_81,
            R.string.length_unit_82,
            R.string.length_unit_83,
            R.string.length_unit_84,
            R.string.length_unit_85,
            R.string.length_unit_86,
            R.string.length_unit_87,
            R.string.length_unit_88,
            R.string.length_unit_89,
            R.string.length_unit_90,
            R.string.length_unit_91,
            R.string.length_unit_92,

    };

    /**
     * English names kept in code, with 92 entries matching the 92 resource IDs. Several entries
     * have the same physical size and therefore get equal factors: micrometer and micron are both
     * 1e-6 m, rod, perch and pole are all 5.0292 m, fermi equals femtometer at 1e-15 m, and the
     * atomic unit of length equals the Bohr radius. Names that differ only in a qualifier can
     * still have distinct sizes. Mile is 1609.344 m, while mile (statute) is 6336 / 3.937, about
     * 1609.347 m. Likewise, league is 3 * 1609.344 = 4828.032 m.
     */
    String[] names = {
            "meter",
            "exameter",
            "petameter",
            "terameter",
            "gigameter",
            "megameter",
            "kilometer",
            "hectometer",
            "dekameter",
            "decimeter",
            "centimeter",
            "millimeter",
            "micrometer",
            "micron",
            "nanometer",
            "picometer",
            "femtometer",
            "attometer",
            "megaparsec",
            "kiloparsec",
            "parsec",
            "light year",
            "astronomical unit",
            "league",
            "nautical league (UK)",
            "nautical league (international)",
            "league (statute)",
            "mile",
            "nautical mile (UK)",
            "nautical mile (international)",
            "mile (statute)",
            "mile (US survey)",
            "mile (Roman)",
            "kiloyard",
            "furlong",
            "furlong (US survey)",
            "chain",
            "chain (US survey)",
            "rope",
            "rod",
            "rod (US survey)",
            "perch",
            "pole",
            "fathom",
            "fathom (US survey)",
            "ell",
            "yard",
            "foot",
            "foot (US survey)",
            "link",
            "link (US survey)",
            "cubit (UK)",
            "hand",
            "span (cloth)",
            "finger (cloth)",
            "nail (cloth)",
            "inch",
            "inch (US survey)",
            "barleycorn",
            "mil",
            "microinch",
            "angstrom",
            "a.u. of length",
            "X-unit",
            "fermi",
            "arpent",
            "pica",
            "point",
            "twip",
            "aln",
            "famn",
            "caliber",
            "centiinch",
            "ken",
            "Russian archin",
            "Roman actus",
            "vara de tarea",
            "vara conuquera",
            "vara castellana",
            "cubit (Greek)",
            "long reed",
            "reed",
            "long cubit",
            "handbreadth",
            "fingerbreadth",
            "Planck length",
            "Electron radius (classical)",
            "Bohr radius",
            "Earth's equatorial radius",
            "Earth's polar radius",
            "Earth's distance from sun",
            "Sun's radius"
    };

    String[] abbreviations = {
            "m",
            "Em",
            "Pm",
            "Tm",
            "Gm",
            "Mm",
            "km",
            "hm",
            "dam",
            "dm",
            "cm",
            "mm",
            "\u00b5m",
            "\u00b5",
            "nm",
            "pm",
            "fm",
            "am",
            "Mpc",
            "kpc",
            "pc",
            "ly",
            "AU, UA",
            "lea",
            "n.lea (UK)",
            "n.lea",
            "lea (US)",
            "mi",
            "n.mi",
            "n.mi",
            "mi, mi (US)",
            "mi, mi (US)",
            "mile",
            "kyd",
            "fur",
            "fur",
            "ch",
            "ch",
            "rope",
            "rd",
            "rd",
            "perch",
            "pole",
            "fath",
            "fath",
            "ell",
            "yd",
            "ft",
            "ft",
            "li",
            "li",
            "cubit",
            "hand",
            "span",
            "finger",
            "nail",
            "in",
            "in",
            "barleycorn",
            "mil, thou",
            "\u00b5.in",
            "A",
            "a.u., b",
            "X",
            "F, f",
            "Arpent",
            "pica",
            "Point",
            "twip",
            "aln",
            "famn",
            "cl",
            "cin",
            "ken",
            "archin",
            "actus",
            "v.de.t",
            "vc",
            "vcas",
            "cubit",
            "l reed",
            "reed",
            "long cubit",
            "hb",
            "fb",
            "Planck",
            "e- rad",
            "b, a.u.",
            "Earth",
            "Earth",
            "Earth",
            "Sun"
    };

    /**
     * conversionFactors[from][to], built from the size of each unit in meters.
     */
    double[][] conversionFactors = FactorTable.of(
            1,                      // meter
            1e18,                   // exameter
            1e15,                   // petameter
            1e12,                   // terameter
            1e9,                    // gigameter
            1e6,                    // megameter
            1e3,                    // kilometer
            100,                    // hectometer
            10,                     // dekameter
            0.1,                    // decimeter
            0.01,                   // centimeter
            1e-3,                   // millimeter
            1e-6,                   // micrometer
            1e-6,                   // micron
            1e-9,                   // nanometer
            1e-12,                  // picometer
            1e-15,                  // femtometer
            1e-18,                  // attometer
            3.0856775814913673e22,  // megaparsec
            3.0856775814913673e19,  // kiloparsec
            3.0856775814913673e16,  // parsec
            9.4607304725808e15,     // light year
            1.495978707e11,         // astronomical unit
            3 * 1609.344,           // league
            3 * 1853.184,           // nautical league (UK)
            3 * 1852.0,             // nautical league (international)
            3 * 6336 / 3.937,       // league (statute)
            1609.344,               // mile
            1853.184,               // nautical mile (UK)
            1852,                   // nautical mile (international)
            6336 / 3.937,           // mile (statute)
            6336 / 3.937,           // mile (US survey)
            1479.804,               // mile (Roman)
            914.4,                  // kiloyard
            201.168,                // furlong
            660 * 1.2 / 3.937,      // furlong (US survey)
            20.1168,                // chain
            66 * 1.2 / 3.937,       // chain (US survey)
            6.096,                  // rope
            5.0292,                 // rod
            16.5 * 1.2 / 3.937,     // rod (US survey)
            5.0292,                 // perch
            5.0292,                 // pole
            1.8288,                 // fathom
            6 * 1.2 / 3.937,        // fathom (US survey)
            1.143,                  // ell
            0.9144,                 // yard
            0.3048,                 // foot
            1.2 / 3.937,            // foot (US survey)
            0.201168,               // link
            0.66 * 1.2 / 3.937,     // link (US survey)
            0.4572,                 // cubit (UK)
            0.1016,                 // hand
            0.2286,                 // span (cloth)
            0.1143,                 // finger (cloth)
            0.05715,                // nail (cloth)
            0.0254,                 // inch
            0.1 / 3.937,            // inch (US survey)
            0.0254 / 3,             // barleycorn
            2.54e-5,                // mil
            2.54e-8,                // microinch
            1e-10,                  // angstrom
            5.29177210903e-11,      // a.u. of length
            1.00207697e-13,         // X-unit
            1e-15,                  // fermi
            58.5216,                // arpent
            0.0254 / 6,             // pica
            0.0254 / 72,            // point
            0.0254 / 1440,          // twip
            0.5937,                 // aln
            1.7811,                 // famn
            2.54e-4,                // caliber
            2.54e-4,                // centiinch
            2.11836,                // ken
            0.7112,                 // Russian archin
            35.47872,               // Roman actus
            2.505456,               // vara de tarea
            2.505456,               // vara conuquera
            0.835152,               // vara castellana
            0.462788,               // cubit (Greek)
            3.2004,                 // long reed
            2.7432,                 // reed
            0.5334,                 // long cubit
            0.0762,                 // handbreadth
            0.01905,                // fingerbreadth
            1.616255e-35,           // Planck length
            2.8179403262e-15,       // Electron radius (classical)
            5.29177210903e-11,      // Bohr radius
            6378137,                // Earth's equatorial radius
            6356752.314245,         // Earth's polar radius
            1.496e11,               // Earth's distance from sun
            6.957e8);               // Sun's radius
}
