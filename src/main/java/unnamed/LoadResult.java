/*
 * Immutable pair of a cache key and a deferred fetch.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Key;

import java.util.concurrent.Callable;

/** What a loader gives for a model: the key its data is cached under and the call that fetches the data. */
public class LoadResult<Data> {
    public final Key sourceKey;
    /**
     * The fetch runs only when call() is invoked; MultiModelLoader combines several of these into
     * one that tries them in order.
     */
    public final Callable<Data> fetcher;

    public LoadResult(@NonNull Key sourceKey, @NonNull Callable<Data> fetcher) {
        this.sourceKey = sourceKey;
        this.fetcher = fetcher;
    }
}
