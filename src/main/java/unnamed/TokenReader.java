/*
 * A lexer over one whole string. pos moves through text, and each nextToken call sets token, plus
 * stringValue for numbers and strings. The constructor already reads the first token, so callers
 * check token() before they advance. Only commas, strings, numbers and null are recognized; any
 * other character throws JsonException.
 */
package unnamed;

/** Splits JSON text into tokens: numbers, strings, null and commas. */
public class TokenReader {
    public static final int LITERAL_INT = 2;
    public static final int LITERAL_FLOAT = 3;
    public static final int LITERAL_STRING = 4;
    public static final int NULL = 8;
    public static final int COMMA = 16;
    public static final int EOF = 20;

    public final String text;
    public int pos;
    public int token;
    public String stringValue;

    public TokenReader(String text) {
        this.text = text;
        // Reading eagerly makes token() valid right after construction; an empty or all-whitespace
        // text gives EOF.
        nextToken();
    }

    public int token() {
        return token;
    }

    /** The text of the current number, or the content of the current string. */
    public String stringValue() {
        return stringValue;
    }

    public float floatValue() {
        // Parses the text that scanNumber kept. This is only meaningful after a number token,
        // because other tokens leave stringValue null or holding string content.
        return Float.parseFloat(stringValue);
    }

    /** Moves to the next token; expect names the token the caller looks for next. */
    public void nextToken(int expect) {
        // The expected token is not used; this call just advances.
        nextToken();
    }

    public void nextToken() {
        while (pos < text.length() && Character.isWhitespace(text.charAt(pos))) {
            pos++;
        }
        // Cleared on every token so that COMMA, NULL and EOF never leave an earlier number or
        // string in place.
        stringValue = null;
        if (pos >= text.length()) {
            token = EOF;
            return;
        }
        char c = text.charAt(pos);
        if (c == ',') {
            pos++;
            token = COMMA;
        } else if (c == '"') {
            scanString();
        } else if (c == '-' || (c >= '0' && c <= '9')) {
            scanNumber();
        } else if (text.startsWith("null", pos)) {
            pos += 4;
            token = NULL;
        } else {
            throw new JsonException("syntax error, pos " + pos + ", char " + c);
        }
    }

    public void scanNumber() {
        // The first character, a sign or digit, is always taken. After it, digits, signs, dots and
        // exponent letters are consumed in any order; for example, 1.5e-3, gives 1.5e-3 and stops
        // at the comma.
        int start = pos++;
        boolean isFloat = false;
        while (pos < text.length()) {
            char c = text.charAt(pos);
            if (c == '.' || c == 'e' || c == 'E') {
                isFloat = true;
            } else if (!(c >= '0' && c <= '9') && c != '+' && c != '-') {
                break;
            }
            pos++;
        }
        stringValue = text.substring(start, pos);
        // A dot or exponent letter anywhere makes the token LITERAL_FLOAT, so 1e5 is a float while
        // 12 is LITERAL_INT.
        token = isFloat ? LITERAL_FLOAT : LITERAL_INT;
    }

    public void scanString() {
        StringBuilder sb = new StringBuilder();
        // Skips the opening quote; the loop's break consumes the closing quote.
        pos++;
        while (true) {
            if (pos >= text.length()) {
                throw new JsonException("unclosed string");
            }
            char c = text.charAt(pos++);
            if (c == '"') {
                break;
            }
            if (c == '\\') {
                // Known escapes become their control characters, and any other escaped character,
                // such as a quote or backslash, is kept as itself. A backslash at the very end of
                // the text throws StringIndexOutOfBoundsException, not JsonException.
                char e = text.charAt(pos++);
                switch (e) {
                    case 'n': sb.append('\n'); break;
                    case 'r': sb.append('\r'); break;
                    case 't': sb.append('\t'); break;
                    case 'b': sb.append('\b'); break;
                    case 'f': sb.append('\f'); break;
                    case 'u':
                        sb.append((char) Integer.parseInt(text.substring(pos, pos + 4), 16));
                        pos += 4;
                        break;
                    default: sb.append(e);
                }
            } else {
                sb.append(c);
            }
        }
        stringValue = sb.toString();
        token = LITERAL_STRING;
    }
}
