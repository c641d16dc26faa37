/*
 * Gives read-only sets value-based equality and hashing through one shared stateless helper, while
 * refusing iteration itself. Both equals and hashCode delegate to HELPER, which applies the
 * java.util.Set rules: the hash is the sum of the element hashes, and equality means equal size
 * plus containment. computeHash walks the collection's iterator, so hashCode works only once a
 * subclass supplies an iterator. With the iterator declared here, it throws
 * UnsupportedOperationException.
 */
package unnamed;

import kotlin.SinceKotlin;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Base set implementation for read-only collections.
 * Iteration is not supported by this class.
 */
@SinceKotlin(version = "1.1")
public abstract class AbstractReadOnlySet<E> extends CollectionBase<E> implements Set<E>, ReadOnlyMarker {
    /**
     * @suppress
     */
    @NonNull
    public static final SetHelper HELPER = new SetHelper();

    @Override
    public boolean equals(@Nullable Object other) {
        if (other == this) {
            return true;
        } else {
            if (!(other instanceof Set)) {
                return false;
            }

            // Any Set qualifies here, not only read-only ones, so this set can equal a HashSet
            // that holds the same elements.
            return HELPER.setsEqual(this, (Set) other);
        }
    }

    @Override
    public int hashCode() {
        return HELPER.computeHash(this);
    }

    @Override
    public Iterator<E> iterator() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public static final class SetHelper {
        public SetHelper() {
        }

        public final int computeHash(@NonNull Collection<?> c) {
            Preconditions.checkNotNullParameter(c, "");

            int hashCodeSum = 0;
            Iterator iterator = c.iterator();

            while (iterator.hasNext()) {
                Object e = iterator.next();
                // A null element adds 0, and the int sum wraps on overflow. For example, the
                // elements "a" (hash 97) and null give 97.
                hashCodeSum += e != null ? e.hashCode() : 0;
            }

            return hashCodeSum;
        }

        public final boolean setsEqual(@NonNull Set<?> s, @NonNull Set<?> other) {
            Preconditions.checkNotNullParameter(s, "");
            Preconditions.checkNotNullParameter(other, "other");

            if (s.size() != other.size()) {
                return false;
            }

            // Once the sizes match, checking containment in one direction is enough, because each
            // set holds distinct elements.
            return s.containsAll(other);
        }
    }
}
