/*
 * A self-typed fluent builder: each setter stores one field and returns self(), typed as the
 * subclass CHILD, so chained calls keep the subclass's methods. withDefaults clears all three
 * fields. equals and hashCode use target, model and resourceId together, so two builders with the
 * same settings are equal even when they are different subclasses.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Objects;

/** The options a request is built from: its target, its model or resource id. */
public abstract class TransitionOptions<CHILD extends TransitionOptions<CHILD, TranscodeType>, TranscodeType> {
    @Nullable
    public Target2<? super TranscodeType> target;
    @Nullable
    public Object model;
    public int resourceId;

    @NonNull
    public final CHILD into(@NonNull Target2<? super TranscodeType> target) {
        this.target = target;
        return self();
    }

    @NonNull
    public final CHILD load(@Nullable Object model) {
        // load and loadResource set separate fields; setting one does not clear the other.
        this.model = model;
        return self();
    }

    @NonNull
    public final CHILD loadResource(int resourceId) {
        this.resourceId = resourceId;
        return self();
    }

    @NonNull
    public final CHILD withDefaults() {
        target = null;
        model = null;
        // Back to 0, the value the field holds before loadResource is ever called.
        resourceId = 0;
        return self();
    }

    @SuppressWarnings("unchecked")
    public final CHILD self() {
        return (CHILD) this;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof TransitionOptions) {
            TransitionOptions<?, ?> other = (TransitionOptions<?, ?>) o;
            return Objects.equals(target, other.target)
                    && Objects.equals(model, other.model)
                    && resourceId == other.resourceId;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return Objects.hash(target, model, resourceId);
    }
}
