/*
 * Static bridge to Kotlin's createFailure, giving the failure object for a throwable.
 */
package unnamed;

import kotlin.ResultKt;

/** Makes the failed Outcome of a throwable. */
public final class Outcomes {
    private Outcomes() {}

    public static Object createFailure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }
}
