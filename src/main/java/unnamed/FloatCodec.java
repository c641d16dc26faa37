/*
 * Converts float values between a token stream and written output. deserialize takes integer and
 * float literals directly from the context's reader and sends any other token through the
 * context's generic parse before casting, while parseField wraps it so failures carry the field
 * name. write sends null to the buffer's null handling and otherwise uses either the optional
 * NumberFormat or the buffer's own float writer.
 */
package unnamed;

import java.io.IOException;
import java.lang.reflect.Type;
import java.text.DecimalFormat;
import java.text.NumberFormat;

public class FloatCodec implements Serializer, Deserializer{

    public static FloatCodec instance = new FloatCodec();

    /**
     * When null, write falls back to WriteBuffer.writeFloat, and when set, its formatted text is
     * written as is.
     */
    public NumberFormat format;

    public FloatCodec() {
    }

    public FloatCodec(String format) {
        this(new DecimalFormat(format));
    }

    public FloatCodec(DecimalFormat format) {
        this.format = format;
    }

    @Override
    public int getTokenType() {
        return TokenReader.LITERAL_INT;
    }

    @SuppressWarnings("unchecked")
    public static <T> T deserialize(ParseContext context) {
        final TokenReader reader = context.reader;

        float floatValue;
        if (reader.token() == TokenReader.LITERAL_INT) {
            // The text is read before nextToken because advancing replaces the current token;
            // parsing it means an integer such as 3 yields 3.0f.
            String strVal = reader.stringValue();
            reader.nextToken(TokenReader.COMMA);

            floatValue = Float.parseFloat(strVal);
        } else if (reader.token() == TokenReader.LITERAL_FLOAT) {
            floatValue = reader.floatValue();
            reader.nextToken(TokenReader.COMMA);
        } else {
            // A null result from the generic parse is returned as null rather than cast.
            Object value = context.getObject();
            if (value == null) {
                return null;
            }

            return (T) TypeUtils.castToFloat(value);
        }

        return (T) Float.valueOf(floatValue);
    }

    @Override
    public void write(SerialWriter serializer, Object object, Object fieldName, Type fieldType,
                      int features) throws IOException {
        WriteBuffer out = serializer.buffer;

        if (object == null) {
            out.writeNull(SerializerFeature.WriteNullNumberAsZero);
            return;
        }

        // An argument that is not a Float throws ClassCastException here.
        float floatValue = (Float) object;

        if (format != null) {
            String floatText = format.format(floatValue);
            out.write(floatText);
        } else {
            out.writeFloat(floatValue, true);
        }

    }

    @Override
    public <T> T parseField(ParseContext context, Type fieldType, Object fieldName) {

        try {

            return deserialize(context);
        } catch (Exception e) {
            // Any failure, including a failed cast, is rethrown with the field name attached.
            throw new JsonException("parseLong error, field : " + fieldName, e);
        }
    }
}
