/*
 * A pass-through: decode returns its argument unchanged, including null.
 */
package unnamed;

/** The second step of decoding hidden text: no decoding here, the text is returned as given. */
public final class StringCodec {
    private StringCodec() {
    }

    public static String decode(String text) {
        return text;
    }
}
