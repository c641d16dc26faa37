package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class Failure implements CoroutineContext.Element {
    @NonNull2
    @MarkerAnnotation
    public final Throwable exception;
    @NonNull2
    public final CoroutineContext.Key<?> key;
    public static final Failure.FailureKey KEY;

    public Failure(@NonNull2 Throwable exception) {
        super();
        this.exception = exception;
        this.key = KEY;
    }

    @Override
    public <R> R fold(R initial, @NonNull2 Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        return CoroutineContext.Element.DefaultImpls.fold(this, initial, operation);
    }

    @Override
    @Nullable2
    public <E extends CoroutineContext.Element> E get(@NonNull2 CoroutineContext.Key<E> key) {
        return CoroutineContext.Element.DefaultImpls.get(this, key);
    }

    @Override
    @NonNull2
    public CoroutineContext.Key<?> getKey() {
        return this.key;
    }

    @Override
    @NonNull2
    public CoroutineContext minusKey(@NonNull2 CoroutineContext.Key<?> key) {
        return CoroutineContext.Element.DefaultImpls.minusKey(this, key);
    }

    @Override
    @NonNull2
    public CoroutineContext plus(@NonNull2 CoroutineContext context) {
        return CoroutineContext.Element.DefaultImpls.plus(this, context);
    }

    static {
        KEY = new Failure.FailureKey((DefaultConstructorMarker) null);
    }

    public static final class FailureKey implements CoroutineContext.Key<Failure> {
        public FailureKey() {
        }

        public FailureKey(DefaultConstructorMarker marker) {
            this();
        }
    }
}
