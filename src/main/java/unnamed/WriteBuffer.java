/*
 * Accumulates JSON output in a StringBuilder and reads the Features it shares with its
 * SerialWriter to choose null and float forms. Pieces are appended in call order, and nothing here
 * adds commas or brackets.
 */
package unnamed;

/** The JSON text a SerialWriter has written so far. */
public class WriteBuffer {
    public final StringBuilder text = new StringBuilder();
    public final SerialWriter.Features features;

    public WriteBuffer(SerialWriter.Features features) {
        this.features = features;
    }

    public void write(String value) {
        text.append(value);
    }

    public void writeNull() {
        text.append("null");
    }

    /** A null, written as the feature's text when the feature is on. */
    public void writeNull(SerializerFeature feature) {
        // With WriteNullNumberAsZero on, a null is written as 0; with it off, the literal null is
        // written. WriteClassName has a null nullText, and StringBuilder appends a null String as
        // null, so either branch writes the same output for it.
        if (features.isEnabled(feature)) {
            text.append(feature.nullText);
        } else {
            writeNull();
        }
    }

    /** A float without a trailing ".0"; NaN and infinities as null; an F after it when class names are written. */
    public void writeFloat(float value, boolean checkWriteClassName) {
        // NaN and the infinities have no JSON number form, so they are written as null.
        if (Float.isNaN(value) || Float.isInfinite(value)) {
            writeNull();
            return;
        }
        String floatText = Float.toString(value);
        // Float.toString gives 2.0 for whole values, so 2 is written. 1.0E10 does not end in .0
        // and is kept as it is.
        if (floatText.endsWith(".0")) {
            floatText = floatText.substring(0, floatText.length() - 2);
        }
        text.append(floatText);
        // With class names on, 2.5 is written as 2.5F.
        if (checkWriteClassName && features.isEnabled(SerializerFeature.WriteClassName)) {
            text.append('F');
        }
    }

    public void writeString(String value) {
        text.append('"');
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            switch (c) {
                case '"': text.append("\\\""); break;
                case '\\': text.append("\\\\"); break;
                case '\n': text.append("\\n"); break;
                case '\r': text.append("\\r"); break;
                case '\t': text.append("\\t"); break;
                default:
                    if (c < 0x20) {
                        text.append(String.format("\\u%04x", (int) c));
                    } else {
                        text.append(c);
                    }
            }
        }
        text.append('"');
    }

    @Override
    public String toString() {
        return text.toString();
    }
}
