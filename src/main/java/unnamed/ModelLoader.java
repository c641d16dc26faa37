/*
 * Contract for loaders: handles says whether a model is accepted, and build returns the load, or
 * null when it can't make one.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** Turns a model into the load of its data. */
public interface ModelLoader<Model, Data> {
    @Nullable
    LoadResult<Data> build(@NonNull Model model, int width, int height, @NonNull Options options);

    boolean handles(@NonNull Model model);
}
