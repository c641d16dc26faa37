/*
 * Checks that FloatCodec writes floats to a SerialWriter and parses them back from a ParseContext,
 * and that ToStringSerializer writes a null. Each write uses a fresh writer whose features are
 * switched on before the codec runs. The expected text therefore depends only on the value, the
 * codec's pattern and those features.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FloatCodecTest {
    /**
     * Features are enabled before write because the expected output changes with them, for example
     * the class-name suffix. The field name and declared type are fixed for every call.
     */
    static String write(FloatCodec codec, Object value, SerializerFeature... features) throws Exception {
        SerialWriter writer = new SerialWriter();
        for (SerializerFeature feature : features) {
            writer.features.enable(feature);
        }
        codec.write(writer, value, "f", Float.class, 0);
        return writer.toString();
    }

    static Float read(String text) {
        return FloatCodec.instance.parseField(new ParseContext(text), Float.class, "f");
    }

    @Test
    public void writesAFloat() throws Exception {
        assertEquals("1.5", write(FloatCodec.instance, 1.5f));
        assertEquals("2", write(FloatCodec.instance, 2f));
        assertEquals("2F", write(FloatCodec.instance, 2f, SerializerFeature.WriteClassName));
        // A codec built with the pattern "0.00" pads 0.3 to two decimals, giving "0.30" rather
        // than "0.3".
        assertEquals("0.30", write(new FloatCodec("0.00"), 0.3f));
        assertEquals("null", write(FloatCodec.instance, null));
        assertEquals("0", write(FloatCodec.instance, null, SerializerFeature.WriteNullNumberAsZero));
    }

    @Test
    public void readsAFloat() {
        assertEquals(3f, read("3"), 0f);
        // Leading spaces and a trailing comma are expected to end the number, not to make parsing
        // fail.
        assertEquals(-0.25f, read(" -0.25 ,"), 0f);
        assertEquals(4.5f, read("\"4.5\""), 0f);
        assertNull(read("null"));
        // Non-numeric quoted text must come out as a JsonException whose cause is the
        // NumberFormatException.
        JsonException e = assertThrows(JsonException.class, () -> read("\"four\""));
        assertEquals(NumberFormatException.class, e.getCause().getClass());
    }

    @Test
    public void toStringWritesANullAndLeavesTheFeatures() throws Exception {
        SerialWriter writer = new SerialWriter();
        ToStringSerializer.INSTANCE.write(writer, null, "f", String.class, 0);
        assertEquals("null", writer.toString());
        assertEquals(0, writer.features.mask);
    }
}
