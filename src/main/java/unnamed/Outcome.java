/*
 * Static helpers over an untyped outcome value.
 */
package unnamed;

import kotlin.Result;

/**
 * The result a continuation is resumed with: a success is passed as the value itself, a failure
 * as the kotlin.Result.Failure that Outcomes.createFailure makes.
 */
public final class Outcome {
    private Outcome() {}

    public static final Factory FACTORY = new Factory();

    public static Object of(Object value) {
        // A success needs no wrapping, so the value is returned unchanged.
        return value;
    }

    public static boolean isSuccess(Object outcome) {
        // Anything that isn't a Result.Failure counts as success, null included.
        return !(outcome instanceof Result.Failure);
    }

    public static final class Factory {
        private Factory() {}
    }
}
