/*
 * Serializes any object as the JSON string from its toString method.
 */
package unnamed;

import java.io.IOException;
import java.lang.reflect.Type;

public class ToStringSerializer implements Serializer {
    public static final ToStringSerializer INSTANCE = new ToStringSerializer();

    @Override
    public void write(SerialWriter out
            , Object object
            , Object fieldName
            , Type fieldType
            , int features) throws IOException {
        // A null object is written as null, with the WriteNullStringAsEmpty feature passed to the
        // buffer.
        if (object == null) {
            out.buffer.writeNull(SerializerFeature.WriteNullStringAsEmpty);
            return;
        }

        out.writeString(object.toString());
    }
}
