/*
 * Factory for dispatchers backed by a fixed number of named threads, where the single-thread
 * variant is a pool of size one.
 */
package unnamed;

import androidx.annotation.NonNull;

public final class ThreadDispatchers {

    @ExperimentalApi
    @NonNull
    public static ThreadDispatcher newSingleThread(@NonNull String name) {
        return newFixedThreadPool(1, name);
    }

    @ExperimentalApi
    @NonNull
    public static ThreadDispatcher newFixedThreadPool(int nThreads, @NonNull String name) {
        // A count of zero or below throws IllegalArgumentException before any dispatcher is
        // created.
        if (!(nThreads >= 1)) {
            String message = "Expected at least one thread, but " + nThreads + " specified";
            throw new IllegalArgumentException(message.toString());
        }
        return new FixedThreadPoolDispatcher(nThreads, name);
    }

}
