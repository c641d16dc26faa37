package unnamed;

import androidx.annotation.NonNull;

/** Registered in ModelLoaderRegistry: creates the loader for its model and data classes. */
public interface ModelLoader<Model, Data> {
    @NonNull
    ModelLoaderFactory<Model, Data> createModelLoader(@NonNull ModelLoaderRegistry registry);
}
