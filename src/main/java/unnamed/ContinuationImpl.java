package unnamed;

import kotlin.SinceKotlin;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.BaseContinuationImpl;
import kotlin.coroutines.jvm.internal.CompletedContinuation;

@SinceKotlin(version = "1.3")
public abstract class ContinuationImpl extends BaseContinuationImpl {

    public ContinuationImpl(@NullableAnnotation Continuation<Object> completion, @NullableAnnotation CoroutineContext coroutineContext) {
        super(completion);
        this._context = coroutineContext;
    }

    @NullableAnnotation
    private final CoroutineContext _context;

    @NullableAnnotation
    private transient Continuation<Object> intercepted;

    public ContinuationImpl(@NullableAnnotation Continuation<Object> completion) {
        this(completion, completion != null ? completion.getContext() : null);
    }

    @NullableAnnotation2
    @Override
    public CoroutineContext getContext() {
        Preconditions.checkNotNull(_context);
        return _context;
    }

    @NullableAnnotation2
    public final Continuation<Object> intercepted() {
        Continuation<Object> continuation = this.intercepted;
        if (continuation == null) {
            ContinuationInterceptor interceptor = getContext().get(ContinuationInterceptor.Key);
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
        if (interceptorContinuation != null && interceptorContinuation != this) {
            ContinuationInterceptor interceptor = getContext().get(ContinuationInterceptor.Key);
            Preconditions.checkNotNull(interceptor);
            interceptor.releaseInterceptedContinuation(interceptorContinuation);

        }
        this.intercepted = CompletedContinuation.INSTANCE;
    }


}
