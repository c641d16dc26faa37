/*
 * A contract for writing one field's value through a SerialWriter, given the field name, the
 * declared type and the feature bits.
 */
package unnamed;

import java.io.IOException;
import java.lang.reflect.Type;

/** Writes one value of a field through a SerialWriter. */
public interface Serializer {
    void write(SerialWriter serializer, Object object, Object fieldName, Type fieldType, int features) throws IOException;
}
