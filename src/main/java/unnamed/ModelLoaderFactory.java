/*
 * One factory method that creates a loader and is given the registry it is registered in.
 */
package unnamed;

import androidx.annotation.NonNull;

/** Registered in ModelLoaderRegistry: creates the loader for its model and data classes. */
public interface ModelLoaderFactory<Model, Data> {
    @NonNull
    ModelLoader<Model, Data> createModelLoader(@NonNull ModelLoaderRegistry registry);
}
