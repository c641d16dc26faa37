/*
 * Static null and state checks that throw when the check fails and otherwise return nothing or the
 * checked value. Several methods are aliases that delegate to one another.
 */
package unnamed;

import kotlin.TypeCastException;
import kotlin.UninitializedPropertyAccessException;

/** Null and state checks of the compiled Kotlin code: each throws when its check fails. */
public final class Preconditions {
    private Preconditions() {}

    public static boolean areEqual(Object first, Object second) {
        // Null-safe equality: two nulls are equal, and otherwise first.equals decides.
        return first == null ? second == null : first.equals(second);
    }

    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }

    public static <T> T checkNotNull(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    /** A value about to be cast to a non-null type. */
    public static void checkCastNotNull(Object value, String message) {
        if (value == null) {
            // Throws Kotlin's TypeCastException instead of NullPointerException.
            throw new TypeCastException(message);
        }
    }

    /** The value of a platform call that the code treats as non-null. */
    public static void checkNotNullExpressionValue(Object value, String expression) {
        if (value == null) {
            // For an expression named list, the message reads "list must not be null".
            throw new NullPointerException(expression + " must not be null");
        }
    }

    public static void checkNotNullParameter(Object value, String parameter) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + parameter);
        }
    }

    public static void checkParameterNotNull(Object value, String parameter) {
        // Alias of checkNotNullParameter with the same message.
        checkNotNullParameter(value, parameter);
    }

    public static void checkNotNullValue(Object value, String expression) {
        // Both this and checkValueNotNull are aliases of checkNotNullExpressionValue.
        checkNotNullExpressionValue(value, expression);
    }

    public static void checkValueNotNull(Object value, String expression) {
        checkNotNullExpressionValue(value, expression);
    }

    public static void throwNullPointer(String message) {
        throw new NullPointerException(message);
    }

    public static void throwUninitialized(String propertyName) {
        throwUninitializedPropertyAccessException(propertyName);
    }

    public static void throwUninitializedPropertyAccessException(String propertyName) {
        // For propertyName adapter, the message reads "lateinit property adapter has not been
        // initialized".
        throw new UninitializedPropertyAccessException("lateinit property " + propertyName + " has not been initialized");
    }
}
