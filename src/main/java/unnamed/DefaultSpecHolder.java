/*
 * Reads the coroutine library's default Delay once when the class loads, and getDefaultSpec hands
 * back that same instance on every call.
 */
package unnamed;

import kotlinx.coroutines.DefaultExecutorKt;
import kotlinx.coroutines.Delay;

import androidx.annotation.NonNull;

/**
 * Holds the default {@link Delay}.
 */
public final class DefaultSpecHolder {
    @NonNull
    public static final Delay DEFAULT_SPEC = DefaultExecutorKt.getDefaultDelay();

    @NonNull
    public static final Delay getDefaultSpec() {
        return DEFAULT_SPEC;
    }
}
