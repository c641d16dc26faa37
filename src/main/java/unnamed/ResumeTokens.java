/*
 * Re-exports the coroutine library's RESUME_TOKEN symbol so Java code can compare against it; the
 * holder class is never instantiated.
 */
package unnamed;

import kotlinx.coroutines.CancellableContinuationImplKt;
import kotlinx.coroutines.internal.Symbol;

/** The token a waiter returns when it can be resumed. */
public final class ResumeTokens {
    private ResumeTokens() {}

    public static final Symbol RESUME_TOKEN = CancellableContinuationImplKt.RESUME_TOKEN;
}
