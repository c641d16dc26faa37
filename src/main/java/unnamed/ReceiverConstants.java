/*
 * Re-exports Kotlin's no-receiver marker for callable references as a constant on a class that is
 * never instantiated.
 */
package unnamed;

import kotlin.jvm.internal.CallableReference;

/** The receiver of a callable reference that has none bound. */
public final class ReceiverConstants {
    private ReceiverConstants() {}

    public static final Object NO_RECEIVER = CallableReference.NO_RECEIVER;
}
