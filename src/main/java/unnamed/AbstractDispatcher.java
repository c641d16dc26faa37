/*
 * Base for coroutine dispatchers that also handle delay and timeout requests by passing both to
 * the Delay interface's default implementations, so a subclass supplies only dispatching and
 * copyDispatcher.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Delay;
import kotlinx.coroutines.DisposableHandle;

import androidx.annotation.Nullable;

import androidx.annotation.NonNull;

public abstract class AbstractDispatcher extends CoroutineDispatcher implements Delay {
    @NonNull
    public abstract AbstractDispatcher copyDispatcher();

    public AbstractDispatcher() {
    }

    /**
     * Accepts the Kotlin default-argument marker only to chain to the no-argument constructor; the
     * marker itself is ignored.
     */
    public AbstractDispatcher(DefaultConstructorMarker marker) {
        this();
    }

    @Override
    @Nullable
    public Object delay(long time, @NonNull Continuation<? super Unit> continuation) {
        return Delay.DefaultImpls.delay(this, time, continuation);
    }

    @Override
    @NonNull
    public DisposableHandle invokeOnTimeout(long timeMillis, @NonNull Runnable block, @NonNull CoroutineContext context) {
        return Delay.DefaultImpls.invokeOnTimeout(this, timeMillis, block, context);
    }
}
