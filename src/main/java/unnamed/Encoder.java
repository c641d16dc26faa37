/*
 * Turns a Glide Resource of T into a Resource of R under the given options. A null result means
 * nothing was produced.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.engine.Resource;

/** Encodes a resource into a resource of another type. */
public interface Encoder<T, R> {
    @Nullable
    Resource<R> encode(@NonNull Resource<T> resource, @NonNull Options options);
}
