package unnamed;

import kotlin.Result;

/**
 * A result in Kotlin's unboxed Result shape: a success is the value itself, a failure is a
 * kotlin.Result.Failure (made by Outcomes.createFailure), so it can be handed to Continuation.resumeWith.
 */
public final class Outcome {
    public static final Factory FACTORY = new Factory();

    private Outcome() {}

    public static Object of(Object value) {
        return value;
    }

    public static boolean isSuccess(Object outcome) {
        return !(outcome instanceof Result.Failure);
    }

    public static final class Factory {
        private Factory() {}
    }
}
