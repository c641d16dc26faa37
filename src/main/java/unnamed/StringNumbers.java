/*
 * Java-callable wrappers over Kotlin's toIntOrNull and toLongOrNull, which return null for text
 * that is not a number or is out of range.
 */
package unnamed;

import kotlin.text.StringsKt;

/** A number read from text, or null when the text is not one (Kotlin's toIntOrNull/toLongOrNull). */
public final class StringNumbers {
    private StringNumbers() {
    }

    public static Integer toIntOrNull(String text) {
        return StringsKt.toIntOrNull(text);
    }

    public static Long toLongOrNull(String text) {
        return StringsKt.toLongOrNull(text);
    }
}
