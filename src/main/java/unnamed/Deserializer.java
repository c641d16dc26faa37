package unnamed;

import java.lang.reflect.Type;

/** Reads one value of a field from a ParseContext. */
public interface Deserializer {
    <T> T parseField(ParseContext context, Type fieldType, Object fieldName);

    /** The token a value of this kind starts with. */
    int getTokenType();
}
