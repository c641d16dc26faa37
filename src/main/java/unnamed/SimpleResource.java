/*
 * Glide resource that wraps one non-null value with nothing to free: it rejects null at
 * construction, reports the value's runtime class and a size of 1, and ignores recycle.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.Resource;

public class SimpleResource<T> implements Resource<T> {
    public final T value;

    public SimpleResource(@NonNull T value) {
        this.value = Preconditions.checkNotNull(value);
    }

    @NonNull
    @Override
    public final T get() {
        return this.value;
    }

    @NonNull
    @Override
    public Class<T> getResourceClass() {
        // Uses the runtime class, so a subclass instance reports its own class rather than T's
        // declared type.
        return (Class<T>) this.value.getClass();
    }

    @Override
    public final int getSize() {
        // A constant size of 1 makes every such resource count as one unit in size-based
        // accounting.
        return 1;
    }

    @Override
    public void recycle() {
    }
}
