package unnamed;

import kotlin.SinceKotlin;

import androidx.annotation.Nullable;

import androidx.annotation.NonNull;


public interface CallableParameter extends AnnotatedItem {
    @Nullable 
    String getName();

    @NonNull 
    FunctionSignature getType();

    
    int getIndex();

    @NonNull 
    ParameterKind getKind();

    boolean isOptional();

    boolean isVararg();

    enum ParameterKind {
        INSTANCE,
        EXTENSION_RECEIVER,
        VALUE;

        public static final ParameterKind[] allKinds() {
            return new ParameterKind[]{INSTANCE, EXTENSION_RECEIVER, VALUE};
        }
    }

    final class CompatHelper { 
        @SinceKotlin(version = "1.1")
        public static void ensure() {}
    }
}
