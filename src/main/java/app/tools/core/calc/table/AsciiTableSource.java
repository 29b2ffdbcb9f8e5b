/*
 * Fills five parallel 128-entry arrays when the interface is initialised, with each index equal to
 * its code. column formats the numeric columns and characters fills the text column.
 */
package app.tools.core.calc.table;

/**
 * The 128 ASCII codes, one row per code, as the columns Dec, Hex, Oct, Bin and ASCII. Codes 0-31
 * and 127 show their control names, 32 shows SP.
 */
public interface AsciiTableSource {
    String[] decimal = Rows.column(10, 1);
    String[] hex = Rows.column(16, 2);
    String[] octal = Rows.column(8, 3);
    String[] binary = Rows.column(2, 8);
    String[] ascii = Rows.characters();

    final class Rows {
        private static final String[] CONTROL = {"NUL", "SOH", "STX", "ETX", "EOT", "ENQ", "ACK",
                "BEL", "BS", "HT", "LF", "VT", "FF", "CR", "SO", "SI", "DLE", "DC1", "DC2", "DC3",
                "DC4", "NAK", "SYN", "ETB", "CAN", "EM", "SUB", "ESC", "FS", "GS", "RS", "US", "SP"};

        private Rows() {
        }

        static String[] column(int radix, int width) {
            String[] cells = new String[128];
            for (int code = 0; code < 128; code++) {
                // Digits are upper-cased and left-padded with zeros to width, so 10 in hex gives
                // "0A" and 65 in binary gives "01000001".
                StringBuilder cell = new StringBuilder(Integer.toString(code, radix).toUpperCase());
                while (cell.length() < width) {
                    cell.insert(0, '0');
                }
                cells[code] = cell.toString();
            }
            return cells;
        }

        static String[] characters() {
            String[] cells = new String[128];
            for (int code = 0; code < 128; code++) {
                // CONTROL covers codes 0 to 32, so 32 shows SP and codes from 33 show their own
                // character.
                cells[code] = code < CONTROL.length ? CONTROL[code] : String.valueOf((char) code);
            }
            // Code 127 lies past CONTROL and is set afterwards.
            cells[127] = "DEL";
            return cells;
        }
    }
}
