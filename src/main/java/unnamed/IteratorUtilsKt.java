/*
 * Iterator helpers written as static methods that take the iterator as their first argument. Each
 * one checks its arguments with Preconditions first. The iterator is then either drained through a
 * callback, recast to a narrower element type, or wrapped in an IndexedIterator that pairs
 * elements with positions.
 */
package unnamed;

import kotlin.Unit;
import kotlin.collections.IndexedValue;
import kotlin.internal.InlineOnly;
import kotlin.jvm.functions.Function1;

import androidx.annotation.NonNull;

import java.util.Iterator;

public class IteratorUtilsKt extends JvmIteratorUtils {

    /**
     * Consumes the iterator fully, so a second call on the same iterator invokes nothing because
     * hasNext is already false.
     */
    public static final <T> void forEach(@NonNull Iterator<? extends T> iterator,
                                         @NonNull Function1<? super T, Unit> operation) {
        Preconditions.checkNotNullParameter(iterator, "<this>");
        Preconditions.checkNotNullParameter(operation, "operation");
        while (iterator.hasNext())
            operation.invoke(iterator.next());
    }

    @InlineOnly
    public static final <T> Iterator<T> castIterator(Iterator<? extends T>
                                                             iterator) {
        Preconditions.checkNotNullParameter(iterator, "<this>");
        // An unchecked cast only: the very same iterator object is returned.
        return (Iterator<T>) iterator;
    }

    @NonNull
    public static final <T> Iterator<IndexedValue<T>> withIndex(@NonNull Iterator<? extends T>
                                                                           iterator) {
        Preconditions.checkNotNullParameter(iterator, "<this>");
        // The caller gets an IndexedIterator built on the given iterator, not a collected list.
        return new IndexedIterator<>(iterator);
    }
}
