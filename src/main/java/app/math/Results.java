package app.math;

import java.math.BigDecimal;
import java.math.MathContext;

import app.syntax.SyntaxException;

/** Shows computed numbers: ten significant digits, whole numbers without a decimal part. */
public final class Results {

    private Results() {
    }

    /** The text's value with pi and e defined, or the parser's error and where it is. */
    public static String evaluate(String text) {
        ExpressionParser parser = new ExpressionParser(text);
        parser.variables.put("pi", Math.PI);
        parser.variables.put("e", Math.E);
        try {
            return format(parser.parse().evaluate());
        } catch (SyntaxException e) {
            return e.message + " at position " + e.position;
        }
    }

    public static String format(double value) {
        if (Double.isNaN(value) || Double.isInfinite(value)) {
            return String.valueOf(value);
        }
        BigDecimal rounded = new BigDecimal(value).round(new MathContext(10)).stripTrailingZeros();
        double size = Math.abs(value);
        return size != 0 && (size < 1e-6 || size >= 1e15) ? rounded.toString() : rounded.toPlainString();
    }

    /** re + im·i, e.g. "1 - 2i", "i", "-0.5i". */
    public static String complex(double re, double im) {
        String imaginary = format(Math.abs(im));
        if (imaginary.equals("0")) {
            return format(re);
        }
        imaginary = (imaginary.equals("1") ? "" : imaginary) + "i";
        if (format(re).equals("0")) {
            return (im < 0 ? "-" : "") + imaginary;
        }
        return format(re) + (im < 0 ? " - " : " + ") + imaginary;
    }
}
