/*
 * A two-step decoder contract: handles says whether a source can be decoded under the options, and
 * decode returns the resource at the asked size, or null.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.engine.Resource;

/** Decodes a source into a resource of the asked size. */
public interface ResourceDecoder<T, Z> {
    boolean handles(@NonNull T source, @NonNull Options options);

    @Nullable
    Resource<Z> decode(@NonNull T source, int width, int height, @NonNull Options options);
}
