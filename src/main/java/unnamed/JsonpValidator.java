/*
 * Static check that a callback name is a dotted path of identifiers.
 */
package unnamed;

import java.util.regex.Pattern;

/** Checks JSONP callback names. */
public final class JsonpValidator {
    /**
     * The first character is a letter, _ or $, and later ones may also be decimal digits, so
     * jQuery.cb1 passes while 1cb, a..b and null fail.
     */
    private static final String IDENTIFIER = "[\\p{L}_$][\\p{L}\\p{Nd}_$]*";
    private static final Pattern IDENTIFIER_PATH = Pattern.compile(IDENTIFIER + "(\\." + IDENTIFIER + ")*");

    private JsonpValidator() {
    }

    /** Whether the name is a JavaScript identifier path, such as cb or jQuery.callbacks.cb1. */
    public static boolean isValid(String callback) {
        return callback != null && IDENTIFIER_PATH.matcher(callback).matches();
    }
}
