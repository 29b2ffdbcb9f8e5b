/*
 * Holds five string tables as interface constants, each with 18 entries, so any index from 0 to 17
 * is valid in every table and one index can be used across all five.
 */
package app.sizes;

public interface SizeTables {

    /**
     * Interface fields are implicitly public, static and final, so these array references cannot
     * be reassigned, but the elements of each array can still be overwritten by any code that
     * reads it.
     */
    String[] usShoeSizes = {
            "4 1/2", "5", "5 1/2",
            "6", "6 1/2", "7",
            "7 1/2", "8", "8 1/2",
            "9", "9 1/2", "10",
            "10 1/2", "11", "11 1/2",
            "12", "12 1/2", "13"
    };


    String[] ukShoeSizes = {
            "I 1/2", "J 1/2", "L",
            "M", "N", "O",
            "P", "Q", "Q 1/2",
            "R 1/2", "S 1/2", "T 1/2",
            "U 1/2", "V 1/2", "W 1/2",
            "Y", "Z", "Z+1"
    };

    String[] euShoeSizes = {
            "8", "9 1/2", "10 1/2",
            "11 1/2", "13", "14 1/2",
            "16", "17", "18 1/2",
            "19 1/2", "21", "22",
            "23 1/2", "25", "26 1/2",
            "27 1/2", "28 1/2", "30"
    };

    String[] numericSizes = {
            "48", "49", "51",
            "52", "53", "55",
            "56", "57", "58",
            "59", "61", "62",
            "63", "65", "66",
            "68", "69", "70"
    };

    String[] decimalSizes = {
            "15.27", "15.7", "16.10",
            "16.51", "16.92", "17.35",
            "17.75", "18.19", "18.53",
            "18.89", "19.41", "19.84",
            "20.20", "20.68", "21.08",
            "21.49", "21.89", "22.33"
    };

}
