/*
 * Wraps a Throwable as a coroutine context element so it can be stored in, and looked up from, a
 * CoroutineContext. Every instance reports the single static KEY, created in the static
 * initializer, as its key. fold, get, minusKey and plus all delegate to the interface's default
 * implementations, which match this element through that key.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class Failure implements CoroutineContext.Element {
    @NonNull
    @MarkerAnnotation
    public final Throwable exception;
    @NonNull
    public final CoroutineContext.Key<?> key;
    /**
     * One shared key object serves every Failure, so context lookups compare against the same
     * instance.
     */
    public static final Failure.FailureKey KEY;

    public Failure(@NonNull Throwable exception) {
        super();
        this.exception = exception;
        // The static block runs before any constructor, so KEY is already set and key is never
        // null here.
        this.key = KEY;
    }

    @Override
    public <R> R fold(R initial, @NonNull Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        return CoroutineContext.Element.DefaultImpls.fold(this, initial, operation);
    }

    @Override
    @Nullable
    public <E extends CoroutineContext.Element> E get(@NonNull CoroutineContext.Key<E> key) {
        return CoroutineContext.Element.DefaultImpls.get(this, key);
    }

    @Override
    @NonNull
    public CoroutineContext.Key<?> getKey() {
        return this.key;
    }

    @Override
    @NonNull
    public CoroutineContext minusKey(@NonNull CoroutineContext.Key<?> key) {
        return CoroutineContext.Element.DefaultImpls.minusKey(this, key);
    }

    @Override
    @NonNull
    public CoroutineContext plus(@NonNull CoroutineContext context) {
        return CoroutineContext.Element.DefaultImpls.plus(this, context);
    }

    static {
        KEY = new Failure.FailureKey((DefaultConstructorMarker) null);
    }

    public static final class FailureKey implements CoroutineContext.Key<Failure> {
        public FailureKey() {
        }

        /**
         * Accepts the Kotlin default-constructor marker, ignores it and runs the no-argument
         * constructor; the static block calls it with null.
         */
        public FailureKey(DefaultConstructorMarker marker) {
            this();
        }
    }
}
