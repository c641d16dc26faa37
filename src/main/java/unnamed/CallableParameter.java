/*
 * Describes one parameter of a Kotlin callable through accessors for its name, type, position,
 * kind, optionality and vararg status. Annotations come from KAnnotatedElement.
 */
package unnamed;

import kotlin.SinceKotlin;
import kotlin.reflect.KAnnotatedElement;
import kotlin.reflect.KType;

import androidx.annotation.Nullable;

import androidx.annotation.NonNull;


public interface CallableParameter extends KAnnotatedElement {
    @Nullable 
    String getName();

    @NonNull 
    KType getType();

    
    int getIndex();

    @NonNull 
    ParameterKind getKind();

    boolean isOptional();

    boolean isVararg();

    enum ParameterKind {
        INSTANCE,
        EXTENSION_RECEIVER,
        VALUE;

        /**
         * Builds a new array on every call, so a caller may change it without affecting other
         * callers.
         */
        public static final ParameterKind[] allKinds() {
            return new ParameterKind[]{INSTANCE, EXTENSION_RECEIVER, VALUE};
        }
    }

    final class CompatHelper { 
        @SinceKotlin(version = "1.1")
        public static void ensure() {}
    }
}
