/*
 * Keeps an ordered list of entries, each pairing a model class and a data class with a loader
 * factory, and builds model loaders from them on request. A lookup matches every entry whose
 * classes are the same as, or supertypes of, the requested ones. It asks each matching factory for
 * a loader, passing this registry so the factory can request nested loaders. Several matches are
 * merged through the multi-factory. A set of entries in use stops a factory's nested requests from
 * rebuilding the entry already being built.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.core.util.Pools;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class ModelLoaderRegistry {
    /**
     * Shared loader returned when the only matches were skipped to avoid recursion; it handles no
     * model and builds null.
     */
    public static final ModelLoader<Object, Object> EMPTY_MODEL_LOADER = new EmptyModelLoader();
    public static final MultiFactoryBuilder DEFAULT_MULTI_FACTORY = new MultiFactoryBuilder();
    /**
     * Order decides the order of loaders handed to the multi-factory and returned by
     * getModelLoaders; prepend inserts at index 0 and append at the end.
     */
    public final List<Entry<?, ?>> entries = new ArrayList<>();

    public final MultiFactoryBuilder multiFactory;
    /**
     * Entries whose factories are building right now; it is shared across nested calls on one
     * thread, and Entry does not override equals, so membership is by instance.
     */
    public final Set<Entry<?, ?>> entriesInUse = new HashSet<>();
    /**
     * Pool handed to every combined loader that the multi-factory creates.
     */
    public final Pools.Pool<List<Throwable>> listPool;

    public ModelLoaderRegistry(@NonNull Pools.Pool<List<Throwable>> throwableListPool) {
        this(throwableListPool, DEFAULT_MULTI_FACTORY);
    }

    @VisibleForTesting
    public ModelLoaderRegistry(
            @NonNull Pools.Pool<List<Throwable>> throwableListPool,
            @NonNull MultiFactoryBuilder factoryBuilder) {
        listPool = throwableListPool;
        multiFactory = factoryBuilder;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static <Model, Data> ModelLoader<Model, Data> emptyModelLoader() {
        // One shared instance serves every type pair; the loader never produces a typed value,
        // only null from build and false from handles.
        return (ModelLoader<Model, Data>) EMPTY_MODEL_LOADER;
    }

    /**
     * Result rules: two or more loaders are merged by the multi-factory, one is returned as is,
     * and none gives the empty loader if some match was skipped as in use, else NotFoundException.
     * Example: if entry A's factory calls build with A's own classes, the inner call skips A,
     * finds nothing else, and gets the empty loader instead of throwing.
     */
    @NonNull
    public synchronized <Model, Data> ModelLoader<Model, Data> build(
            @NonNull Class<Model> modelClass, @NonNull Class<Data> dataClass) {
        try {
            List<ModelLoader<Model, Data>> loaders = new ArrayList<>();
            boolean alreadyUsedEntry = false;
            for (Entry<?, ?> entry : entries) {
                // Skip entries already being built higher up the chain so recursive
                // requests don't build the same loaders endlessly.
                if (entriesInUse.contains(entry)) {
                    alreadyUsedEntry = true;
                    continue;
                }
                if (entry.handles(modelClass, dataClass)) {
                    // Marked before building so the factory's nested calls skip it; if building
                    // throws, the remove below never runs, which is why the catch empties the
                    // whole set.
                    entriesInUse.add(entry);
                    loaders.add(this.<Model, Data>build(entry));
                    entriesInUse.remove(entry);
                }
            }
            ModelLoader<Model, Data> result;
            if (loaders.size() > 1) {
                result = multiFactory.build(loaders, listPool);
            } else if (loaders.size() == 1) {
                result = loaders.get(0);
            } else if (alreadyUsedEntry) {
                result = emptyModelLoader();
            } else {
                throw new LoadExceptions.NotFoundException(modelClass, dataClass);
            }
            return result;
        } catch (Throwable e) {
            // Don't leave entries marked as in use after a failure.
            entriesInUse.clear();
            throw e;
        }
    }

    public synchronized <Model, Data> void prepend(
            @NonNull Class<Model> modelClass,
            @NonNull Class<Data> dataClass,
            @NonNull ModelLoaderFactory<? extends Model, ? extends Data> factory) {
        add(modelClass, dataClass, factory, false /*append*/);
    }

    /**
     * Matches on model class only, so loaders for every data class come back; entries in use are
     * skipped silently, and no match gives an empty list rather than an exception.
     */
    @NonNull
    public synchronized <Model> List<ModelLoader<Model, ?>> getModelLoaders(
            @NonNull Class<Model> modelClass) {
        try {
            List<ModelLoader<Model, ?>> loaders = new ArrayList<>();
            for (Entry<?, ?> entry : entries) {
                // Skip entries already being built higher up the chain so recursive
                // requests don't build the same loaders endlessly.
                if (entriesInUse.contains(entry)) {
                    continue;
                }
                if (entry.handlesModel(modelClass)) {
                    entriesInUse.add(entry);
                    @SuppressWarnings("unchecked")
                    ModelLoader<Model, ?> loader = (ModelLoader<Model, ?>) build(entry);
                    loaders.add(loader);
                    entriesInUse.remove(entry);
                }
            }
            return loaders;
        } catch (Throwable t) {
            // Don't leave entries marked as in use after a failure.
            entriesInUse.clear();
            throw t;
        }
    }

    @NonNull
    public synchronized List<Class<?>> getDataClasses(@NonNull Class<?> modelClass) {
        List<Class<?>> result = new ArrayList<>();
        for (Entry<?, ?> entry : entries) {
            // Each data class appears once, in the order of its first matching entry.
            if (!result.contains(entry.dataClass) && entry.handlesModel(modelClass)) {
                result.add(entry.dataClass);
            }
        }
        return result;
    }

    public synchronized <Model, Data> void append(
            @NonNull Class<Model> modelClass,
            @NonNull Class<Data> dataClass,
            @NonNull ModelLoaderFactory<? extends Model, ? extends Data> factory) {
        add(modelClass, dataClass, factory, true /*append*/);
    }

    /**
     * Not synchronized itself; prepend and append call it while holding the registry lock.
     */
    public final <Model, Data> void add(
            @NonNull Class<Model> modelClass,
            @NonNull Class<Data> dataClass,
            @NonNull ModelLoaderFactory<? extends Model, ? extends Data> factory,
            boolean append) {
        Entry<Model, Data> entry = new Entry<>(modelClass, dataClass, factory);
        // Index 0 puts the new entry ahead of all others; entries.size() puts it last.
        entries.add(append ? entries.size() : 0, entry);
    }

    @NonNull
    public synchronized <Model, Data> List<ModelLoaderFactory<? extends Model, ? extends Data>>
    removeEntries(@NonNull Class<Model> modelClass, @NonNull Class<Data> dataClass) {
        List<ModelLoaderFactory<? extends Model, ? extends Data>> result = new ArrayList<>();
        Iterator<Entry<?, ?>> iterator = entries.iterator();
        while (iterator.hasNext()) {
            Entry<?, ?> entry = iterator.next();
            if (entry.handles(modelClass, dataClass)) {
                iterator.remove();
                result.add(this.<Model, Data>getFactory(entry));
            }
        }

        return result;
    }

    @NonNull
    public synchronized <Model, Data> List<ModelLoaderFactory<? extends Model, ? extends Data>>
    replace(
            @NonNull Class<Model> modelClass,
            @NonNull Class<Data> dataClass,
            @NonNull ModelLoaderFactory<? extends Model, ? extends Data> factory) {
        // The new factory is appended after removal, so it ends up last instead of in the removed
        // entries' place.
        List<ModelLoaderFactory<? extends Model, ? extends Data>> removed =
                removeEntries(modelClass, dataClass);
        append(modelClass, dataClass, factory);
        return removed;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public final <Model, Data> ModelLoaderFactory<Model, Data> getFactory(@NonNull Entry<?, ?> entry) {
        return (ModelLoaderFactory<Model, Data>) entry.factory;
    }

    @NonNull
    public final <Model, Data> ModelLoader<Model, Data> build(@NonNull Entry<?, ?> entry) {
        @SuppressWarnings("unchecked")
        ModelLoaderFactory<Model, Data> factory = (ModelLoaderFactory<Model, Data>) entry.factory;
        // A factory that returns null fails here rather than leaving a null loader in the list.
        return Preconditions.checkNotNull(factory.createModelLoader(this));
    }

    public static class Entry<Model, Data> {
        public final Class<Model> modelClass;
        public final Class<Data> dataClass;
        public final ModelLoaderFactory<? extends Model, ? extends Data> factory;

        public Entry(
                @NonNull Class<Model> modelClass,
                @NonNull Class<Data> dataClass,
                @NonNull ModelLoaderFactory<? extends Model, ? extends Data> factory) {
            this.modelClass = modelClass;
            this.dataClass = dataClass;
            this.factory = factory;
        }

        public boolean handles(@NonNull Class<?> modelClass, @NonNull Class<?> dataClass) {
            // Both of the entry's classes must be the requested ones or their supertypes.
            return handlesModel(modelClass) && this.dataClass.isAssignableFrom(dataClass);
        }

        public boolean handlesModel(@NonNull Class<?> modelClass) {
            return this.modelClass.isAssignableFrom(modelClass);
        }
    }

    public static class EmptyModelLoader implements ModelLoader<Object, Object> {

        @Nullable
        @Override
        public LoadResult<Object> build(@NonNull Object o, int width, int height, @NonNull Options options) {
            return null;
        }

        @Override
        public boolean handles(@NonNull Object o) {
            return false;
        }
    }

    /**
     * Kept as its own class so the test constructor can swap in another builder for combining
     * loaders.
     */
    public static class MultiFactoryBuilder {
        @NonNull
        public <Model, Data> MultiModelLoader<Model, Data> build(
                @NonNull List<ModelLoader<Model, Data>> loaders,
                @NonNull Pools.Pool<List<Throwable>> throwableListPool) {
            return new MultiModelLoader<>(loaders, throwableListPool);
        }
    }
}
