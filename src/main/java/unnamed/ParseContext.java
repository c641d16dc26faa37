/*
 * Reads single values from JSON text: the constructor creates a TokenReader over the text, and
 * getObject consumes one value token at a time.
 */
package unnamed;

/** Reads values from JSON text through its TokenReader. */
public class ParseContext {
    public final TokenReader reader;

    public ParseContext(String text) {
        this.reader = new TokenReader(text);
    }

    /** The current value (a string or null), moving past it. */
    public Object getObject() {
        Object value;
        switch (reader.token()) {
            case TokenReader.LITERAL_STRING:
                value = reader.stringValue();
                break;
            case TokenReader.NULL:
                value = null;
                break;
            default:
                // Any token other than a string literal or null throws a JsonException naming that
                // token.
                throw new JsonException("syntax error, token " + reader.token());
        }
        // Runs only after a value is accepted, so on a syntax error the reader stays at the bad
        // token.
        reader.nextToken(TokenReader.COMMA);
        return value;
    }
}
