/*
 * Static-only holder of decode whose private constructor prevents instances.
 */
package unnamed;

/** Decodes text packed into longs. The text is hidden: no working decoding, it decodes to "". */
public final class LongStringDecoder {
    private LongStringDecoder() {
    }

    public static String decode(long[] packed) {
        return "";
    }
}
