/*
 * Unsigned byte arrays share their storage with plain byte arrays; wrap returns its argument, so a
 * write through either shows in both.
 */
package unnamed;

/** Unsigned byte arrays are stored in plain byte arrays. */
public final class ByteArrayUtils {
    private ByteArrayUtils() {}

    /** The unsigned array over the given storage: the same array. */
    public static byte[] wrap(byte[] storage) {
        return storage;
    }
}
