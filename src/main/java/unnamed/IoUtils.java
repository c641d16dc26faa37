/*
 * Static helper for closing a resource after a block while keeping the block's failure as the
 * primary one.
 */
package unnamed;

import java.io.Closeable;

/** Closing a resource at the end of a use block. */
public final class IoUtils {
    private IoUtils() {}

    /** Closes the resource; a failure to close is added to the block's own failure, if it had one. */
    public static void closeFinally(Closeable closeable, Throwable cause) {
        if (closeable == null) {
            return;
        }
        // With no earlier failure, a checked IOException from close is rethrown wrapped in a
        // RuntimeException, and unchecked failures pass through unchanged.
        if (cause == null) {
            try {
                closeable.close();
            } catch (java.io.IOException e) {
                throw new RuntimeException(e);
            }
            return;
        }
        try {
            closeable.close();
        } catch (Throwable closeFailure) {
            cause.addSuppressed(closeFailure);
        }
    }
}
