/*
 * Wraps a suspendable block as a coroutine that is created without starting when the task is built
 * and is started only when runBlock is called.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.intrinsics.CancellableKt;
import androidx.annotation.NonNull;

public final class LaunchedTask <T> extends ScopeBase<T> {
    public final Continuation<Unit> continuation;

    public LaunchedTask(
        @NonNull
        CoroutineContext context,
        @NonNull
        Function2<? super CoroutineScope, ? super Continuation<? super T>, ? extends Object> block
    ) {
        super(context, false);
        // Creation does not run the block; passing this twice makes the task both the block's
        // scope receiver and its completion.
        continuation = IntrinsicsKt.createCoroutineUnintercepted(block, this, this);
    }

    @Override
    public void runBlock() {
        // Starts the continuation through the context's dispatcher, with cancellation support.
        CancellableKt.startCoroutineCancellable(continuation, this);
    }

}
