/*
 * Holds a span from start to end with an int type and a byte tag, all fixed at construction, plus
 * mutable number, text, argCount and flags. toString prints the number for type 9, the text for
 * type 10, and the text with its argCount for type 11.
 */
package app.syntax;

public class Token {
	public final int type;
	public final int start;
	public final int end;
	public final byte tag;
	public double number;
	public String text = null;
	public int argCount;

	public int flags;

	public Token(int type, int start, int end, int tag) {
		this.type = type;
		this.start = start;
		this.end = end;
		// The cast keeps only the low 8 bits, so a tag of 300 is stored as 44.
		this.tag = (byte)tag;
		// Type 11 starts with argCount 1; every other type starts with -3.
		argCount = type == 11 ? 1 : -3;
	}

	@Override
	public String toString() {
		switch (type) {
			case 9:
				return "" + number;
			case 10:
				return text;
			case 11:
				return text + "(" + argCount + ")";
			default:
				return "" + type;
		}
	}

	public boolean isQuoted() {
		// Gives true for text "a'"; for null or empty text the length check returns false before
		// charAt is reached.
		return text != null && text.length() > 0 && text.charAt(text.length() - 1) == '\'';
	}
}
