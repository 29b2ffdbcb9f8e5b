/*
 * Converts electrical conductance among twelve units through one factor table plus parallel label
 * arrays indexed by unit position. The units are the siemens and its multiples, ampere/volt, the
 * mho family, abmho, statmho and the quantized Hall conductance. Reading row i, column j gives the
 * count of unit j in one of unit i, and multiplying by it goes from i to j.
 */
package app.units;

import com.qp966.cocosandroid.R;

public interface ConductanceUnits {
    /**
     * Siemens, ampere/volt and mho share one row because they are the same size. Example: 3 S to
     * kS is 3 × row 0, column 2 = 3 × (1000 × 1e-6) = 0.003. In the last column, 1 S is
     * 2.5812805627e4.
     */
    double[][] conversionMatrix = {
            {1, 1e-6, 1000 * 1e-6, 1e3, 1e6, 1, 1, 1e6, 1e6, 1e-9, 899e9, 2.5812805627e4,},
            {1e6, 1, 1000, 1e9, 1e12, 1e6, 1e6, 1e12, 1e12, 1e-3, 899e15, 2.581280563e10,},
            {1e3, 1e-3, 1, 1e6, 1e9, 1e3, 1e3, 1e9, 1e9, 1e-6, 899e12, 2.5812805627e7,},
            {1e-3, 1e-9, 1e-6, 1, 1e3, 1e-3, 1e-3, 1e3, 1e3, 1e-12, 899e6, 2.5812805627e1,},
            {1e-6, 1e-12, 1e-9, 1e-3, 1, 1e-6, 1e-6, 1, 1, 1e-15, 899e3, 2.5812806e-2,},
            {1, 1e-6, 1000 * 1e-6, 1e3, 1e6, 1, 1, 1e6, 1e6, 1e-9, 899e9, 2.5812805627e4,},
            {1, 1e-6, 1000 * 1e-6, 1e3, 1e6, 1, 1, 1e6, 1e6, 1e-9, 899e9, 2.5812805627e4,},
            {1e-6, 1e-12, 1e-9, 1e-3, 1, 1e-6, 1e-6, 1, 1, 1e-15, 899e3, 2.5812806e-2,},
            {1e-6, 1e-12, 1e-9, 1e-3, 1, 1e-6, 1e-6, 1, 1, 1e-15, 899e3, 2.5812806e-2,},
            {1e9, 1e3, 1e6, 1e12, 1e15, 1e9, 1e9, 1e15, 1e15, 1, 899e18, 2.581280563e13,},
            {1.112347052e-12, 1.112347052e-18, 1.112347052e-15, 1e-9, 1.112e-6, 1.112347052e-12, 1.112347052e-12, 1.112e-6, 1.112e-6, 1.112347052e-21, 1, 2.9e-8,},
            {38.74e-6,38.7404614e-12, 39e-9, 38.740461e-3, 38.7404614, 38.74e-6, 38.74e-6, 38.7404614, 38.7404614, 38.7404614e-15, 34827.674799e3, 1,},
    };
    int[] nameResIds = {
            R.string.conductance_unit_1,
            R.string.conductance_unit_2,
            R.string.conductance_unit_3,
            R.string.conductance_unit_4,
            R.string.conductance_unit_5,
            R.string.conductance_unit_6,
            R.string.conductance_unit_7,
            R.string.conductance_unit_8,
            R.string.conductance_unit_9,
            R.string.conductance_unit_10,
            R.string.conductance_unit_11,
            R.string.conductance_unit_12,
    };
    String[] names = {
            "Siemens",
            "Megasiemens",
            "Kilosiemens",
            "Millisiemens",
            "Microsiemens",
            "Ampere/volt",
            "Mho",
            "Gem mho",
            "Micro mho",
            "Ab mho",
            "Stat mho",
            "Quantized Hall conductance",
    };
    String[] symbols = {
            "S",
            "MS",
            "kS",
            "mS",
            "\u00b5S",
            "A/V",
            "℧",
            "G℧",
            "\u00b5℧",
            "a℧",
            "S℧",
            "q.h.c",
    };
}
