/*
 * Applies one keypad key to the text of a number being typed and returns the new text. It mirrors
 * each edit into the static displayValue, which is shared by every call, so keys must be applied
 * to one value at a time and in order. Any exception resets both to "0".
 */
package calc;

import java.text.DecimalFormat;

/**
 * <b>ValueEditor</b><br/>
 * Responsible for appending and deleting characters/numbers<br/>
 *
 */
public class ValueEditor {

    // Value kept alongside the edited text, always with '.' as decimal separator
    public static String displayValue = "1";

    // Whether the default locale formats decimals with a comma
    public static boolean hasDecimalComma()
    {
        // Formats 1.23 with the default locale; a result of "1,23" means the separator is a comma.
        return new DecimalFormat("0.00").format(1.23).contains(",");
    }
    /**
     * Enter a value
     *
     * @param Value    The Value
     * @param keyPress The pressed key
     * @return the edited value
     */
    public static final String applyKey(String Value, String keyPress, String defDecimalValue, boolean hasDecimalComma) {

        StringBuilder v;
        DecimalFormat df = new DecimalFormat("0");
        try {
            if (Value == null) {
                Value = "";
            }
            if (keyPress.equalsIgnoreCase(".") || keyPress.equalsIgnoreCase(",")) {
                // If either separator is already present, the text comes back unchanged, so a
                // second decimal press does nothing.
                if ((Value).contains(hasDecimalComma? ",":"."))
                    v = new StringBuilder((Value));
                else if (Value.contains(hasDecimalComma? ".":","))
                    v = new StringBuilder((Value));
                else if (Value.equalsIgnoreCase("")) {
                    // Empty text becomes "0," or "0.", so the separator never stands alone.
                    v = new StringBuilder(df.format(0) + (hasDecimalComma? ",":"."));
                    displayValue = "0.";
                } else {
                    v = new StringBuilder((Value) + (hasDecimalComma? ",":"."));
                    displayValue += ".";
                }

                return v.toString();
            } else if (keyPress.equalsIgnoreCase("del")) {

                // Deleting from empty or one-character text gives "0". A two-character negative
                // such as "-5" also becomes "0", not "-".
                if (!(Value.length() == 1 || Value.equalsIgnoreCase(""))) {

                    if ((Value.length() == 2) && (Value.contains("-"))) {
                        v = new StringBuilder(df.format(0));
                        displayValue = "0";
                    } else if (Value.length() != 0 && Value.length() >= 0) {
                        // Both texts drop their last character, so "12.5" becomes "12.". This
                        // relies on displayValue tracking Value character for character.
                        v = new StringBuilder((Value).substring(0, (Value).length() - 1));
                       displayValue = displayValue.substring(0, displayValue.length() - 1);
                    } else {
                        v = new StringBuilder(df.format(0));
                        displayValue = "0";
                    }
                } else {
                    v = new StringBuilder(df.format(0));
                    displayValue = "0";
                }

                return v.toString();
            } else {
                if (keyPress.equalsIgnoreCase("sign")) {

                    // Any "-" counts as negative and the first character is removed, so the minus
                    // is expected in front.
                    if (Value.contains("-")) {
                        v = new StringBuilder((Value).substring(1, (Value).length()));
                        displayValue = displayValue.substring(1, displayValue.length());
                    } else {
                        v = new StringBuilder("-" + Value);
                        displayValue = "-" + displayValue;
                    }

                    return v.toString();
                } else {

                    // A display of "0" or "-0" is replaced, not extended: pressing "7" gives "7"
                    // or "-7".
                    if (displayValue.equalsIgnoreCase("0")) {
                        v = new StringBuilder(keyPress);
                        displayValue = defDecimalValue;
                    } else if (displayValue.equalsIgnoreCase("-0")) {
                        v = new StringBuilder("-" + keyPress);
                        displayValue = "-" + defDecimalValue;
                    } else {
                        v = new StringBuilder(Value + keyPress);
                        displayValue += defDecimalValue;
                    }

                    return v.toString();
                }
            }
        } catch (Exception e) {

            // Errors such as a null keyPress land here.
            displayValue = "0";
            return df.format(0);
        }
    }
}
