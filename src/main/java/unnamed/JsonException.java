/*
 * Unchecked exception for JSON errors, built from a message alone or a message with its cause;
 * ParseContext throws it on bad tokens.
 */
package unnamed;

/** A failure to read or write JSON text. */
public class JsonException extends RuntimeException {
    public JsonException(String message) {
        super(message);
    }

    public JsonException(String message, Throwable cause) {
        super(message, cause);
    }
}
