package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import com.airbnb.lottie.value.LottieFrameInfo;

public class AnimatedValueCallback<T> {

    public final LottieFrameInfo<T> frameInfo = new LottieFrameInfo<>();
    @Nullable
    public T value = null;
    @Nullable
    public BaseAnimation<?, ?> animationWrapper;

    public AnimatedValueCallback() {

    }

    public AnimatedValueCallback(@Nullable T value) {
        this.value = value;
    }

    /**
     * Set the value. This will cause any dependent animations to reevaluate
     * their values using {@link #getValue(float, float, Object, Object, float, float, float)}.
     */
    public final void setValue(@Nullable T value) {
        this.value = value;
        if (animationWrapper != null) {
            animationWrapper.notifyUpdate();
        }
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    @Nullable
    public final T getValue(float startFrame, float endFrame, T startValue, T endValue, float linearKeyframeProgress, float interpolatedKeyframeProgress, float overallProgress) {
        return getValueInternal(this.frameInfo.set(startFrame, endFrame, startValue, endValue, linearKeyframeProgress, interpolatedKeyframeProgress, overallProgress));
    }

    @Nullable
    public T getValueInternal(LottieFrameInfo<T> frameInfo) {
        return value;
    }

    /**
     * Only intended to give {@link BaseAnimation} knowledge of the current animation.
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public final void setWrapper(@Nullable BaseAnimation<?, ?> wrapper) {
        this.animationWrapper = wrapper;
    }
}
