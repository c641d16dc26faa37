/*
 * Holder of load failure types that is never instantiated.
 */
package unnamed;

import androidx.annotation.NonNull;

/** Failures of the model loading. */
public final class LoadExceptions {
    private LoadExceptions() {}

    /** No loader is registered for a model and data class. */
    public static class NotFoundException extends RuntimeException {
        public NotFoundException(@NonNull Class<?> modelClass, @NonNull Class<?> dataClass) {
            // Class.toString is used, so a String model appears as "class java.lang.String" in the
            // message.
            super("Failed to find any ModelLoaders for model: " + modelClass + " and data: " + dataClass);
        }
    }
}
