/*
 * Builds four parallel arrays of COUNT strings when the interface is initialised, with index n-1
 * holding the row for n. The helpers in Rows each loop over 1 to COUNT and share only that
 * constant.
 */
package app.maths.calc.number;

/**
 * The numbers 1 to 100, one row each: the number after a hash, then in Roman numerals,
 * Eastern Arabic digits and Japanese kanji.
 */
public interface NumberTableSource {
    int COUNT = 100;
    String[] hashes = Rows.hashes();
    String[] romanNumerals = Rows.roman();
    String[] arabicNumerals = Rows.arabic();
    String[] japaneseNumerals = Rows.japanese();

    final class Rows {
        /**
         * Values are tried largest first, and each subtractive pair comes before the sign it
         * precedes.
         */
        private static final int[] ROMAN_VALUES = {100, 90, 50, 40, 10, 9, 5, 4, 1};
        private static final String[] ROMAN_SIGNS = {"C", "XC", "L", "XL", "X", "IX", "V", "IV", "I"};
        private static final String KANJI = "〇一二三四五六七八九";

        private Rows() {
        }

        static String[] hashes() {
            String[] cells = new String[COUNT];
            for (int n = 1; n <= COUNT; n++) {
                cells[n - 1] = "#" + n;
            }
            return cells;
        }

        static String[] roman() {
            String[] cells = new String[COUNT];
            for (int n = 1; n <= COUNT; n++) {
                StringBuilder cell = new StringBuilder();
                int rest = n;
                for (int i = 0; i < ROMAN_VALUES.length; i++) {
                    // Greedy subtraction: 94 takes XC, leaves 4, then takes IV, giving XCIV.
                    for (; rest >= ROMAN_VALUES[i]; rest -= ROMAN_VALUES[i]) {
                        cell.append(ROMAN_SIGNS[i]);
                    }
                }
                cells[n - 1] = cell.toString();
            }
            return cells;
        }

        static String[] arabic() {
            String[] cells = new String[COUNT];
            for (int n = 1; n <= COUNT; n++) {
                StringBuilder cell = new StringBuilder();
                for (char digit : Integer.toString(n).toCharArray()) {
                    // Each ASCII digit is shifted onto the block starting at U+0660, so 42 becomes
                    // the characters U+0664 U+0662.
                    cell.append((char) ('\u0660' + digit - '0'));
                }
                cells[n - 1] = cell.toString();
            }
            return cells;
        }

        static String[] japanese() {
            String[] cells = new String[COUNT];
            for (int n = 1; n <= COUNT; n++) {
                // 100 is handled apart because the rule below covers only two digits.
                if (n == 100) {
                    cells[n - 1] = "百";
                    continue;
                }
                int tens = n / 10, ones = n % 10;
                // A tens digit of 1 is dropped before 十, so 10 gives 十 alone, 25 gives KANJI[2],
                // 十, KANJI[5], and 7 has no tens part.
                String cell = tens == 0 ? "" : (tens == 1 ? "" : String.valueOf(KANJI.charAt(tens))) + "十";
                cells[n - 1] = ones == 0 ? cell : cell + KANJI.charAt(ones);
            }
            return cells;
        }
    }
}
