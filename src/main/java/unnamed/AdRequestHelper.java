/*
 * Wraps the kotlinx launch so Java callers can pass a bit mask for defaulted arguments. Each set
 * bit replaces the matching argument with its default before the coroutine starts.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/** Starts the ad coroutines: kotlinx.coroutines' launch, in its form with a mask of defaulted arguments. */
public final class AdRequestHelper {
    private AdRequestHelper() {
    }

    /** Bit 1 of the mask takes the empty context, bit 2 the default start. */
    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start,
            Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ?> block, int mask, Object marker) {
        // With mask 3, as the ad screen passes, both the context and the start are replaced, so
        // the nulls it passes never reach launch.
        if ((mask & 1) != 0) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        if ((mask & 2) != 0) {
            start = CoroutineStart.DEFAULT;
        }
        return BuildersKt.launch(scope, context, start, block);
    }
}
