/*
 * Generic builder over TransitionOptions. Each static factory creates a fresh instance and applies
 * one inherited setter: a target, a listener model, defaults or a resource id. Equality and
 * hashing defer to the parent, and equals also requires the other object to be a RequestBuilder.
 */
package unnamed;

import androidx.annotation.NonNull;

public final class RequestBuilder<TranscodeType>
        extends TransitionOptions<RequestBuilder<TranscodeType>, TranscodeType> {

    @NonNull
    public static <TranscodeType> RequestBuilder<TranscodeType> forTarget(@NonNull Target2<? super TranscodeType> target) {
        return new RequestBuilder<TranscodeType>().into(target);
    }

    @NonNull
    public static <TranscodeType> RequestBuilder<TranscodeType> fromModel(@NonNull ViewClickAdapter.ViewListener viewListener) {
        return new RequestBuilder<TranscodeType>().load(viewListener);
    }

    @NonNull
    public static <TranscodeType> RequestBuilder<TranscodeType> newBuilder() {
        return new RequestBuilder<TranscodeType>().withDefaults();
    }

    @NonNull
    public static <TranscodeType> RequestBuilder<TranscodeType> fromResourceId(int resourceId) {
        return new RequestBuilder<TranscodeType>().loadResource(resourceId);
    }

    @Override
    public boolean equals(Object o) {
        // The instanceof check ignores the type argument, so builders with different TranscodeType
        // can compare equal.
        return o instanceof RequestBuilder<?> && super.equals(o);
    }

    @Override
    public int hashCode() {
        return super.hashCode();
    }

}
