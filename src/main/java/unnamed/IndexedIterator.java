/*
 * Wraps another iterator and pairs each element with a running position counter, passing hasNext
 * straight through.
 */
package unnamed;

import java.util.Iterator;

import kotlin.collections.IndexedValue;

/** Gives each value of an iterator together with its index. */
public final class IndexedIterator<T> implements Iterator<IndexedValue<T>>, ReadOnlyMarker {
    private final Iterator<? extends T> iterator;
    private int index;

    public IndexedIterator(Iterator<? extends T> iterator) {
        this.iterator = iterator;
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public IndexedValue<T> next() {
        // index is read and then incremented, so the first element gets 0 and the second 1; remove
        // is not overridden, so Iterator's default throws.
        return new IndexedValue<>(index++, iterator.next());
    }
}
