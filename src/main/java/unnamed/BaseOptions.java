/*
 * Exposes Kotlin's COROUTINE_SUSPENDED marker to Java. A suspending call returns it when it
 * suspended rather than finished, and callers compare the result to it by identity.
 */
package unnamed;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

/** Shared coroutine options; holds the marker a suspending call returns when it suspends. */
public class BaseOptions {
    public static Object getCoroutineSuspended() {
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }
}
