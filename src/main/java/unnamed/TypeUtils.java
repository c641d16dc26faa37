/*
 * Converts a parsed value to Float: null passes through, numbers are narrowed, text is parsed, and
 * anything else throws JsonException.
 */
package unnamed;

/** Casts parsed values to the type a field asks for. */
public final class TypeUtils {
    private TypeUtils() {}

    public static Float castToFloat(Object value) {
        if (value == null) {
            return null;
        }
        if (value instanceof Number) {
            // Any Number is narrowed, so a Double of 1e40 becomes Infinity.
            return ((Number) value).floatValue();
        }
        if (value instanceof String) {
            String strVal = value.toString();
            // Empty text and the literal null both give null instead of a parse error; other text
            // goes to Float.parseFloat, which throws NumberFormatException on input such as abc.
            if (strVal.length() == 0 || "null".equals(strVal)) {
                return null;
            }
            return Float.parseFloat(strVal);
        }
        throw new JsonException("can not cast to float, value : " + value);
    }
}
