/*
 * Pools bitmaps by exact width, height and config. Both put and get turn those three values into a
 * Key taken from KeyPool, and the GroupedLinkedMap files bitmaps under equal keys, so a get
 * returns one stored under the same attributes. When nothing matches, get returns whatever the map
 * yields. removeLast hands eviction to the map, and getSize reports byte size through Glide's
 * Util. Key equality and hashing cover only the three attributes, so a freshly pooled key still
 * finds entries stored under a different Key object.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.annotation.VisibleForTesting;

import com.bumptech.glide.util.Util;

public class AttributeStrategy implements Strategy {
    public final KeyPool keyPool = new KeyPool();
    public final GroupedLinkedMap<Key, Bitmap> cache = new GroupedLinkedMap<>();

    public static String describeSize(int width, int height, Bitmap.Config config) {
        return "[" + width + "x" + height + "], " + config;
    }

    public static String describeBitmap(Bitmap bitmap) {
        return describeSize(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());
    }

    @Override
    public void put(Bitmap bitmap) {
        // The key is built from the bitmap's own dimensions and config, so a later get with the
        // same three values produces an equal key and reaches this entry.
        Key key = keyPool.get(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());
        cache.put(key, bitmap);
    }

    @Override
    public Bitmap get(int width, int height, Bitmap.Config config) {
        // A lookup for 100x100 ARGB_8888 matches only bitmaps put with exactly 100, 100 and
        // ARGB_8888; a 100x101 bitmap sits under a different key.
        Key key = keyPool.get(width, height, config);
        return cache.get(key);
    }

    @Override
    public String formatKey(int width, int height, Bitmap.Config config) {
        return describeSize(width, height, config);
    }

    @Override
    public String formatBitmap(Bitmap bitmap) {
        return describeBitmap(bitmap);
    }

    @Override
    public int getSize(Bitmap bitmap) {
        return Util.getBitmapByteSize(bitmap);
    }

    @Override
    public Bitmap removeLast() {
        return cache.removeLast();
    }

    @Override
    public String toString() {
        return "AttributeStrategy:\n  " + cache;
    }

    @VisibleForTesting
    public static class KeyPool extends ObjectPool<Key> {

        @Override
        public Key create() {
            return new Key(this);
        }

        /**
         * init overwrites all three fields, so no values from an earlier use of the same Key
         * object survive.
         */
        public Key get(int width, int height, Bitmap.Config config) {
            // Reuses a pooled key when one is available
            Key result = obtain();
            result.init(width, height, config);
            return result;
        }
    }

    @VisibleForTesting
    public static class Key implements Poolable {

        public final KeyPool pool;
        public int width;
        public int height;
        public Bitmap.Config config;

        public Key(KeyPool pool) {
            this.pool = pool;
        }

        public void init(int width, int height, Bitmap.Config config) {
            this.width = width;
            this.height = height;
            this.config = config;
        }

        @Override
        public void offer() {
            // Returns this key to the pool that created it, which is why each Key keeps a
            // reference to its KeyPool.
            pool.offer(this);
        }

        @Override
        public String toString() {
            return describeSize(width, height, config);
        }

        @Override
        public boolean equals(Object obj) {
            // Config is compared with ==, which for enum constants means identity, and a null
            // config equals only another null config.
            if (obj instanceof Key) {
                Key other = (Key) obj;
                return width == other.width
                        && height == other.height
                        && config == other.config;

            }
            return false;
        }

        @Override
        public int hashCode() {
            // Combines the fields with the 31 multiplier: width 2, height 3 and a null config give
            // (2*31+3)*31 = 2015, so keys that are equal by equals share a hash.
            int result = width;
            result = 31 * result + height;
            result = 31 * result + (config != null ? config.hashCode() : 0);
            return result;
        }
    }
}
