/*
 * Turns a formula into a tree of lambdas by recursive descent, and evaluate then computes it on
 * each call. parse drives sum, which calls product, unary, power and atom, each level binding
 * tighter than the one before. All of them share the cursor pos over the normalised text, and eat
 * and skipSpaces advance it. Named values are copied into the tree when met, so later changes to
 * variables do not reach a parsed Node.
 */
package app.math;

import java.util.HashMap;
import java.util.Map;

import app.syntax.SyntaxException;

/**
 * The app's small arithmetic parser: numbers, the named values in {@link #variables}, + - * / ^
 * (also × ÷ −), parentheses and the one-argument functions sqrt, cbrt, abs, exp, ln, log, sin,
 * cos, tan, asin, acos and atan (radians). Names are looked up while parsing, so put them in first.
 */
public class ExpressionParser {

    /** A parsed expression. */
    public interface Node {
        double evaluate();
    }

    public Map<String, Double> variables = new HashMap<>();
    private final String text;
    private int pos;

    public ExpressionParser(String text) {
        // The typographic signs become ASCII here, so the rest of the parser checks only ASCII
        // operators.
        this.text = text.replace('×', '*').replace('÷', '/').replace('−', '-');
    }

    /** Parses the whole text; a SyntaxException gives the message and the position. */
    public Node parse() throws SyntaxException {
        pos = 0;
        Node node = sum();
        skipSpaces();
        // Leftover text means a token no rule accepted, e.g. "2 3" stops after 2 and fails at '3'.
        if (pos < text.length()) {
            throw error("Unexpected '" + text.charAt(pos) + "'");
        }
        return node;
    }

    private Node sum() throws SyntaxException {
        Node left = product();
        while (true) {
            // The loop folds to the left, and each lambda needs a final copy of the tree so far,
            // so "8-3-2" becomes (8-3)-2 = 3.
            final Node a = left;
            if (eat('+')) {
                final Node b = product();
                left = () -> a.evaluate() + b.evaluate();
            } else if (eat('-')) {
                final Node b = product();
                left = () -> a.evaluate() - b.evaluate();
            } else {
                return left;
            }
        }
    }

    private Node product() throws SyntaxException {
        Node left = unary();
        while (true) {
            final Node a = left;
            if (eat('*')) {
                final Node b = unary();
                left = () -> a.evaluate() * b.evaluate();
            } else if (eat('/')) {
                final Node b = unary();
                left = () -> a.evaluate() / b.evaluate();
            } else {
                return left;
            }
        }
    }

    /**
     * A sign binds looser than ^, so "-2^2" negates 2^2 and gives -4.
     */
    private Node unary() throws SyntaxException {
        if (eat('-')) {
            final Node a = unary();
            return () -> -a.evaluate();
        }
        if (eat('+')) {
            return unary();
        }
        return power();
    }

    private Node power() throws SyntaxException {
        final Node base = atom();
        if (eat('^')) {
            // Parsing the exponent with unary makes ^ right-associative and allows a signed
            // exponent: "2^3^2" is 2^9 = 512, and "2^-1" is 0.5.
            final Node exponent = unary();
            return () -> Math.pow(base.evaluate(), exponent.evaluate());
        }
        return base;
    }

    private Node atom() throws SyntaxException {
        skipSpaces();
        // Spaces were skipped first, so start marks the token and the errors below point at it.
        int start = pos;
        if (eat('(')) {
            Node inner = sum();
            if (!eat(')')) {
                throw error("Missing ')'");
            }
            return inner;
        }
        if (pos < text.length() && (Character.isDigit(text.charAt(pos)) || text.charAt(pos) == '.')) {
            // Digits and dots are scanned greedily, so "1.2.3" is taken whole and rejected as a
            // bad number.
            while (pos < text.length() && (Character.isDigit(text.charAt(pos)) || text.charAt(pos) == '.')) {
                pos++;
            }
            // An exponent needs a digit or '-' right after e or E, so "1e5" reads as 100000, while
            // in "2e+5" the number stops at 2.
            if (pos + 1 < text.length() && (text.charAt(pos) == 'E' || text.charAt(pos) == 'e')
                    && (Character.isDigit(text.charAt(pos + 1)) || text.charAt(pos + 1) == '-')) {
                pos += 2;
                while (pos < text.length() && Character.isDigit(text.charAt(pos))) {
                    pos++;
                }
            }
            try {
                final double value = Double.parseDouble(text.substring(start, pos));
                return () -> value;
            } catch (NumberFormatException e) {
                pos = start;
                throw error("Bad number");
            }
        }
        // Names are letters only, so "log10(" yields the name log followed by a digit and fails as
        // unknown.
        while (pos < text.length() && Character.isLetter(text.charAt(pos))) {
            pos++;
        }
        String name = text.substring(start, pos);
        if (name.isEmpty()) {
            throw error(pos < text.length() ? "Unexpected '" + text.charAt(pos) + "'" : "Unexpected end");
        }
        // Variables are checked before functions, so a variable named sin would hide the function.
        if (variables.containsKey(name)) {
            final double value = variables.get(name);
            return () -> value;
        }
        skipSpaces();
        if (pos >= text.length() || text.charAt(pos) != '(') {
            pos = start;
            throw error("Unknown name '" + name + "'");
        }
        // The argument is parsed by atom and must be in parentheses, so "sqrt(4)^2" squares the
        // root and gives 4.
        final Node arg = atom();
        switch (name) {
            case "sqrt": return () -> Math.sqrt(arg.evaluate());
            case "cbrt": return () -> Math.cbrt(arg.evaluate());
            case "abs": return () -> Math.abs(arg.evaluate());
            case "exp": return () -> Math.exp(arg.evaluate());
            case "ln": return () -> Math.log(arg.evaluate());
            case "log": return () -> Math.log10(arg.evaluate());
            case "sin": return () -> Math.sin(arg.evaluate());
            case "cos": return () -> Math.cos(arg.evaluate());
            case "tan": return () -> Math.tan(arg.evaluate());
            case "asin": return () -> Math.asin(arg.evaluate());
            case "acos": return () -> Math.acos(arg.evaluate());
            case "atan": return () -> Math.atan(arg.evaluate());
            default:
                pos = start;
                throw error("Unknown function '" + name + "'");
        }
    }

    private boolean eat(char c) {
        skipSpaces();
        if (pos < text.length() && text.charAt(pos) == c) {
            pos++;
            return true;
        }
        return false;
    }

    private void skipSpaces() {
        while (pos < text.length() && Character.isWhitespace(text.charAt(pos))) {
            pos++;
        }
    }

    /**
     * The reported position is pos at the moment of the error; callers reset pos to start first
     * when it should mark the token's beginning.
     */
    private SyntaxException error(String message) {
        SyntaxException e = new SyntaxException();
        e.source = text;
        return e.setDetails(message, pos);
    }
}
