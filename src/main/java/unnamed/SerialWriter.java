/*
 * Pairs a feature bit set with a WriteBuffer built on that same Features instance, so enabling a
 * feature here changes how the buffer writes nulls and floats; writeString and toString delegate
 * to the buffer.
 */
package unnamed;

/** Writes values as JSON text into its buffer, under its features. */
public class SerialWriter {
    public final Features features = new Features();
    /**
     * Declared after features because field initializers run in textual order; if it came first,
     * the buffer would receive a null Features.
     */
    public final WriteBuffer buffer = new WriteBuffer(features);

    public void writeString(String text) {
        buffer.writeString(text);
    }

    @Override
    public String toString() {
        return buffer.toString();
    }

    /** The features switched on. */
    public static class Features {
        /**
         * A bit set indexed by SerializerFeature ordinal; for example, enabling
         * WriteNullNumberAsZero, ordinal 1, sets bit 2.
         */
        public int mask;

        public void enable(SerializerFeature feature) {
            mask |= feature.mask;
        }

        public boolean isEnabled(SerializerFeature feature) {
            return (mask & feature.mask) != 0;
        }
    }
}
