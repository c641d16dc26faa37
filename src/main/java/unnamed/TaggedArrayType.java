/*
 * Per-type hooks an array pool uses to log, allocate and measure its arrays.
 */
package unnamed;

/** The kind of array an array pool holds: its log tag, how to make one and how big one is. */
public interface TaggedArrayType<T> {
    String getTag();

    T newArray(int length);

    int getAlignment();

    int sizeOf(T array);
}
