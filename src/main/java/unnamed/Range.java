/*
 * Contract for a closed range: inclusive start and end, membership, emptiness and an ordering
 * check.
 */
package unnamed;

/** A closed range of comparable values. */
public interface Range<T extends Comparable<T>> {
    T getStart();

    T getEndInclusive();

    boolean contains(T value);

    boolean isEmpty();

    /** Whether a comes before b or equals it, in the range's order. */
    boolean lessThanOrEqual(T a, T b);
}
