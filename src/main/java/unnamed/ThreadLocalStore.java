/*
 * Holds one LocalState per thread in a static ThreadLocal. Values set on one thread are never seen
 * by another.
 */
package unnamed;

import androidx.annotation.Nullable;

import androidx.annotation.NonNull;

public final class ThreadLocalStore {
    public static final ThreadLocalStore INSTANCE = new ThreadLocalStore();
    public static final ThreadLocal<LocalState> threadLocal = new ThreadLocal<>();

    public final void setValue(@NonNull LocalState localState) {
        threadLocal.set(localState);
    }

    @NonNull
    public final LocalState getOrCreate() {
        LocalState result = threadLocal.get();
        // The first access on a thread, or after clear, creates a state from the factory and
        // stores it, so later calls return that same instance.
        if (result == null) {
            LocalState created = LocalStateFactory.create();
            threadLocal.set(created);
            result = created;
        }
        return result;
    }

    @Nullable
    public final LocalState getValue() {
        return threadLocal.get();
    }

    public final void clear() {
        threadLocal.set(null);
    }
}
