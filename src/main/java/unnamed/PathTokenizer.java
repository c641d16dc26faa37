/*
 * Splits text around a pattern that is compiled once in the constructor.
 */
package unnamed;

import java.util.List;

import kotlin.text.Regex;

/** Splits path data around the matches of its pattern (Kotlin's Regex.split). */
public final class PathTokenizer {
    private final Regex regex;

    public PathTokenizer(String pattern) {
        this.regex = new Regex(pattern);
    }

    public List<String> tokenize(CharSequence input, int limit) {
        // A limit of 0 means no limit, and a negative one makes Kotlin throw
        // IllegalArgumentException.
        return regex.split(input, limit);
    }
}
