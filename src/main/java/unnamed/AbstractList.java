/*
 * Base for list types that share index checks. checkElementIndex guards access to a single
 * element, and checkRangeIndexes guards a half-open sublist range.
 */
package unnamed;

/** Base of the read-only lists, with the index checks they share. */
public abstract class AbstractList<E> extends java.util.AbstractList<E> {

    public static final class Companion {
        private Companion() {}

        /**
         * Valid indexes run from 0 to size - 1, so with size 0 every index fails.
         */
        public static void checkElementIndex(int index, int size) {
            if (index < 0 || index >= size) {
                throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
            }
        }

        /**
         * Bounds are checked before order, and fromIndex equal to toIndex is a valid empty range.
         * For size 5, (2, 5) passes, (0, 6) throws IndexOutOfBoundsException and (3, 2) throws
         * IllegalArgumentException.
         */
        public static void checkRangeIndexes(int fromIndex, int toIndex, int size) {
            if (fromIndex < 0 || toIndex > size) {
                throw new IndexOutOfBoundsException("fromIndex: " + fromIndex + ", toIndex: " + toIndex + ", size: " + size);
            }
            if (fromIndex > toIndex) {
                throw new IllegalArgumentException("fromIndex: " + fromIndex + " > toIndex: " + toIndex);
            }
        }
    }
}
