/*
 * Checked exception that carries a message, the source text and a character position, which
 * toString joins into one line.
 */
package app.syntax;

public class SyntaxException extends Exception {

	public int position;
	public String message;
	public String source;

	/**
	 * Returns this so a caller can write throw e.setDetails(...). fillInStackTrace makes the trace
	 * start at this call.
	 */
	public SyntaxException setDetails(String message, int ptr) {
		this.message = message;

		position = ptr;

		fillInStackTrace();

		return this;
	}

	@Override
	public String toString() {
		return "SyntaxException: " + message + " in '" + source + "' at position " + position;
	}
}
