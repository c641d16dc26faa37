/*
 * Combines a list of loaders for one model into a single loader. build gathers a fetcher from
 * every loader that accepts the model, and the fetch of the returned result tries those fetchers
 * in order through fetchFirst. Failure lists come from a shared pool and go back to it after each
 * fetch.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pools;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.GlideException;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/** Joins several loaders of one model: the data comes from the first fetch that succeeds. */
public class MultiModelLoader<Model, Data> implements ModelLoader<Model, Data> {
    public final List<ModelLoader<Model, Data>> loaders;
    public final Pools.Pool<List<Throwable>> throwableListPool;

    public MultiModelLoader(
            @NonNull List<ModelLoader<Model, Data>> loaders,
            @NonNull Pools.Pool<List<Throwable>> throwableListPool) {
        this.loaders = loaders;
        this.throwableListPool = throwableListPool;
    }

    @Nullable
    @Override
    public LoadResult<Data> build(@NonNull Model model, int width, int height, @NonNull Options options) {
        // sourceKey is overwritten by each loader that answers, so the last one's key is used; if
        // loaders A and B both answer, fetchers are [A, B] and the key is B's.
        Key sourceKey = null;
        List<Callable<Data>> fetchers = new ArrayList<>(loaders.size());
        for (ModelLoader<Model, Data> loader : loaders) {
            if (loader.handles(model)) {
                LoadResult<Data> result = loader.build(model, width, height, options);
                if (result != null) {
                    sourceKey = result.sourceKey;
                    fetchers.add(result.fetcher);
                }
            }
        }
        // If no loader accepts the model, or every one returns null, the result is null.
        return !fetchers.isEmpty() && sourceKey != null
                ? new LoadResult<>(sourceKey, () -> fetchFirst(fetchers))
                : null;
    }

    public Data fetchFirst(List<Callable<Data>> fetchers) throws GlideException {
        // The pool may be empty, in which case a fresh list is made.
        List<Throwable> exceptions = throwableListPool.acquire();
        if (exceptions == null) {
            exceptions = new ArrayList<>();
        }
        try {
            for (Callable<Data> fetcher : fetchers) {
                try {
                    return fetcher.call();
                } catch (Exception e) {
                    exceptions.add(e);
                }
            }
            // The exception gets a copy because the finally block clears the pooled list; without
            // the copy, its causes would be empty.
            throw new GlideException("Fetch failed", new ArrayList<>(exceptions));
        } finally {
            // finally also runs on the return path, so the list always goes back to the pool
            // cleared.
            exceptions.clear();
            throwableListPool.release(exceptions);
        }
    }

    @Override
    public boolean handles(@NonNull Model model) {
        // True as soon as any one loader accepts the model.
        for (ModelLoader<Model, Data> loader : loaders) {
            if (loader.handles(model)) {
                return true;
            }
        }
        return false;
    }
}
