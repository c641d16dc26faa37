package unnamed;

import com.bumptech.glide.util.LruCache;

/** Glide's LruCache, bounded by its size, with clear() emptying it. */
public class BoundedCache<K, V> extends LruCache<K, V> {
    public BoundedCache(long size) {
        super(size);
    }

    public void clear() {
        clearMemory();
    }
}
