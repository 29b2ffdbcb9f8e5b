/*
 * Converts between bel, decibel and neper using a three-by-three multiplier table and matching
 * labels.
 */
package app.units;

import com.qp966.cocosandroid.R;

public interface SoundUnits {

    /**
     * For example, 2 B times factors[0][1] = 10 gives 20 dB.
     */
    double[][] factors = {
            {1, 10, 1.151277918},
            {0.1, 1, 0.115127792},
            {0.8686, 8.686000004, 1}
    };


    int[] nameIds = {
            R.string.sound_unit_1,
            R.string.sound_unit_2,
            R.string.sound_unit_3
    };

    String names[] = {"bel", "decibel", "neper"};

    String symbols[] = {"B", "dB", "Np"};
}
