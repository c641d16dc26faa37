/*
 * A bounded pool: obtain reuses a released object or makes one through create, and offer keeps an
 * item only while fewer than MAX_SIZE are held.
 */
package unnamed;

import com.bumptech.glide.util.Util;

import java.util.Queue;

/** Keeps up to MAX_SIZE released objects for reuse. */
public abstract class ObjectPool<T extends Poolable> {
    public static final int MAX_SIZE = 20;
    public final Queue<T> pool = Util.createQueue(MAX_SIZE);

    public T obtain() {
        T result = pool.poll();
        if (result == null) {
            result = create();
        }
        return result;
    }

    public void offer(T item) {
        // A full pool drops the item instead of growing.
        if (pool.size() < MAX_SIZE) {
            pool.offer(item);
        }
    }

    public abstract T create();
}
