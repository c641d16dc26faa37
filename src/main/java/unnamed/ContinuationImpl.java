/*
 * Base for suspending code that is resumed through a continuation and its context. The context is
 * either given or copied from the completion continuation. intercepted() asks the context's
 * interceptor once for a wrapping continuation and caches the result; releaseIntercepted() hands
 * that wrapper back to the interceptor and replaces the cache with the completed marker, so it
 * should run only after the intercepted continuation is no longer needed.
 */
package unnamed;

import kotlin.SinceKotlin;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.BaseContinuationImpl;
import kotlin.coroutines.jvm.internal.CompletedContinuation;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SinceKotlin(version = "1.3")
public abstract class ContinuationImpl extends BaseContinuationImpl {

    public ContinuationImpl(@Nullable Continuation<Object> completion, @Nullable CoroutineContext coroutineContext) {
        super(completion);
        // May store null when the completion was null; getContext then fails its precondition
        // check instead of returning null.
        this._context = coroutineContext;
    }

    @Nullable
    private final CoroutineContext _context;

    /**
     * Transient, so the cached wrapper is not serialized; null means interception has not happened
     * yet.
     */
    @Nullable
    private transient Continuation<Object> intercepted;

    public ContinuationImpl(@Nullable Continuation<Object> completion) {
        this(completion, completion != null ? completion.getContext() : null);
    }

    @NotNull
    @Override
    public CoroutineContext getContext() {
        Preconditions.checkNotNull(_context);
        return _context;
    }

    @NotNull
    public final Continuation<Object> intercepted() {
        Continuation<Object> continuation = this.intercepted;
        if (continuation == null) {
            ContinuationInterceptor interceptor = getContext().get(ContinuationInterceptor.Key);
            // Falls back to this object when no interceptor is present or it returns null, so the
            // cache is never left null after the first call.
            if (interceptor == null || (continuation = interceptor.interceptContinuation(this)) == null) {
                continuation = this;
            }
            this.intercepted = continuation;
        }
        return continuation;
    }

    @Override
    public void releaseIntercepted() {
        Continuation<?> interceptorContinuation = this.intercepted;
        // Skips release when nothing was intercepted or the cache is this object itself, since
        // only a real wrapper came from the interceptor.
        if (interceptorContinuation != null && interceptorContinuation != this) {
            ContinuationInterceptor interceptor = getContext().get(ContinuationInterceptor.Key);
            Preconditions.checkNotNull(interceptor);
            interceptor.releaseInterceptedContinuation(interceptorContinuation);

        }
        // Because the marker is non-null, a later intercepted() call returns the completed marker
        // rather than asking the interceptor again.
        this.intercepted = CompletedContinuation.INSTANCE;
    }


}
