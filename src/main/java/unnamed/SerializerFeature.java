/*
 * Feature flags whose bit is 1 << ordinal (WriteClassName 1, WriteNullNumberAsZero 2,
 * WriteNullStringAsEmpty 4), so reordering the constants changes their masks.
 */
package unnamed;

/** Switches of a SerialWriter; the null ones give the text written in place of a null. */
public enum SerializerFeature {
    WriteClassName(null),
    WriteNullNumberAsZero("0"),
    WriteNullStringAsEmpty("\"\"");

    public final String nullText;
    public final int mask = 1 << ordinal();

    SerializerFeature(String nullText) {
        this.nullText = nullText;
    }
}
