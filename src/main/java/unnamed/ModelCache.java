/*
 * Caches values keyed by a model together with a width and height, in a size-bounded LRU cache.
 * Key objects come from a pool shared by all caches, so lookups need not allocate. get borrows a
 * key and returns it to the pool straight after the lookup. put hands its key to the cache, and
 * eviction returns it to the pool.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.bumptech.glide.util.LruCache;
import com.bumptech.glide.util.Util;

import java.util.Queue;

public class ModelCache<A, B> {
    public final LruCache<Key<A>, B> cache;
    public static final int DEFAULT_SIZE = 250;

    @VisibleForTesting
    public static final class Key<A> {
        /**
         * Guarded by synchronizing on the queue itself, since any thread may obtain or recycle
         * keys.
         */
        public static final Queue<Key<?>> KEY_POOL = Util.createQueue(0);
        public int height;
        public A model;
        public int width;

        /**
         * Reuses a pooled key when there is one; init overwrites every field, so nothing from an
         * earlier use remains.
         */
        public static <A> Key<A> obtain(A model, int width, int height) {
            Queue<Key<?>> queue = KEY_POOL;
            Key<A> key;
            synchronized (queue) {
                key = (Key<A>) queue.poll();
            }
            if (key == null) {
                key = new Key<>();
            }
            key.init(model, width, height);
            return key;
        }

        public final void init(A model, int width, int height) {
            this.model = model;
            this.width = width;
            this.height = height;
        }

        public void recycle() {
            Queue<Key<?>> queue = KEY_POOL;
            synchronized (queue) {
                queue.offer(this);
            }
        }

        @Override // java.lang.Object
        public boolean equals(Object o) {
            if (o instanceof Key) {
                Key<?> key = (Key) o;
                // The model must be non-null, because both equals and hashCode call methods on it.
                return this.width == key.width && this.height == key.height && this.model.equals(key.model);
            }
            return false;
        }

        @Override // java.lang.Object
        public int hashCode() {
            // For height 2, width 3 and a model hash of 5: (2*31+3)*31+5 = 65*31+5 = 2020.
            return ((this.height * 31) + this.width) * 31 + this.model.hashCode();
        }
    }

    public ModelCache() {
        this(DEFAULT_SIZE);
    }

    /**
     * With LruCache's default per-item size of one, the size is a count of entries, so the default
     * allows 250.
     */
    public ModelCache(long size) {
        // A cached key is owned by the cache until eviction, when it goes back to the pool.
        this.cache = new LruCache<Key<A>, B>(size) {
            @Override
            public void onItemEvicted(@NonNull Key<A> key, @Nullable B value) {
                key.recycle();
            }
        };
    }

    @Nullable
    public B get(A model, int width, int height) {
        Key<A> key = Key.obtain(model, width, height);
        B value = this.cache.get(key);
        // The key is only needed for hashing and equality during the lookup, so it is released at
        // once.
        key.recycle();
        return value;
    }

    public void put(A model, int width, int height, B value) {
        this.cache.put(Key.obtain(model, width, height), value);
    }

    public void clear() {
        this.cache.clearMemory();
    }
}
