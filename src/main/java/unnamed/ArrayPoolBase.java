package unnamed;

import kotlin.jvm.internal.PrimitiveSpreadBuilder;

/** Collects values of a primitive array type into one array (Kotlin's spread builder). */
public abstract class ArrayPoolBase<T> extends PrimitiveSpreadBuilder<T> {
    public ArrayPoolBase(int size) {
        super(size);
    }
}
