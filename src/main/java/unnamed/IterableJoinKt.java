/*
 * Static bridge to Kotlin's joinToString that replaces every argument flagged in a bit mask with
 * its default and then delegates.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/** Kotlin's joinToString for iterables, in the form that fills in the arguments whose bit is set in the mask. */
public final class IterableJoinKt {
    private IterableJoinKt() {}

    public static <T> String joinToString(Iterable<? extends T> iterable, CharSequence separator, CharSequence prefix,
                                          CharSequence postfix, int limit, CharSequence truncated,
                                          Function1<? super T, ? extends CharSequence> transform, int mask, Object marker) {
        // Bits are 1 separator, 2 prefix, 4 postfix, 8 limit, 16 truncated and 32 transform, and
        // marker is never read; for example, mask 63 on [a, b] gives "a, b".
        if ((mask & 1) != 0) {
            separator = ", ";
        }
        if ((mask & 2) != 0) {
            prefix = "";
        }
        if ((mask & 4) != 0) {
            postfix = "";
        }
        if ((mask & 8) != 0) {
            // A limit of -1 means no limit, so every element is joined and truncated is never
            // appended.
            limit = -1;
        }
        if ((mask & 16) != 0) {
            truncated = "...";
        }
        if ((mask & 32) != 0) {
            transform = null;
        }
        return CollectionsKt.joinToString(iterable, separator, prefix, postfix, limit, truncated, transform);
    }
}
