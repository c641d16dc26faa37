/*
 * Turns a progress value into an animated value. setProgress clamps progress to the span the
 * keyframes cover and tells the listeners when it changes. getValue finds the keyframe holding the
 * progress, maps the progress into that keyframe through its interpolator, and passes both to the
 * subclass's getValue. Subclasses supply only the value for a keyframe and a local progress.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.airbnb.lottie.value.Keyframe;

import java.util.ArrayList;
import java.util.List;

/** Animates a value of type A over keyframes of type K as its progress moves. */
public abstract class BaseAnimation<K, A> {
    public interface AnimationListener {
        void onValueChanged();
    }

    /**
     * Sized for one listener, the usual case; listeners are called in the order they were added.
     */
    public final List<AnimationListener> listeners = new ArrayList<>(1);
    public final List<? extends Keyframe<K>> keyframes;
    public float progress = 0f;

    public BaseAnimation(List<? extends Keyframe<K>> keyframes) {
        this.keyframes = keyframes;
    }

    /**
     * With no keyframes the call does nothing, so progress stays 0. Otherwise, for keyframes
     * covering 0.1 to 0.9, setProgress(1.2) stores 0.9. A repeat of the same value notifies no
     * one.
     */
    public void setProgress(float progress) {
        if (keyframes.isEmpty()) {
            return;
        }
        progress = Math.max(getMinProgress(), Math.min(progress, getMaxProgress()));
        if (progress == this.progress) {
            return;
        }
        this.progress = progress;
        notifyUpdate();
    }

    public void notifyUpdate() {
        for (int i = 0; i < listeners.size(); i++) {
            listeners.get(i).onValueChanged();
        }
    }

    public float getProgress() {
        return progress;
    }

    public float getMinProgress() {
        // Reading the first and last keyframes assumes the list is sorted by progress.
        return keyframes.isEmpty() ? 0f : keyframes.get(0).getStartProgress();
    }

    public float getMaxProgress() {
        return keyframes.isEmpty() ? 1f : keyframes.get(keyframes.size() - 1).getEndProgress();
    }

    @Nullable
    public Keyframe<K> getCurrentKeyframe() {
        for (Keyframe<K> keyframe : keyframes) {
            if (keyframe.containsProgress(progress)) {
                return keyframe;
            }
        }
        // When no keyframe contains the progress, the last keyframe is used, for example at the
        // exact end of the span.
        return keyframes.isEmpty() ? null : keyframes.get(keyframes.size() - 1);
    }

    /** The progress inside the current keyframe, through its interpolator. */
    public float getKeyframeProgress(@Nullable Keyframe<K> keyframe) {
        if (keyframe == null || keyframe.isStatic()) {
            return 0f;
        }
        // For a keyframe from 0.2 to 0.6 and progress 0.3, this gives (0.3 - 0.2) / 0.4 = 0.25
        // before interpolation. Static keyframes return 0 early, which also keeps a zero-length
        // keyframe from dividing by zero.
        float linear = (progress - keyframe.getStartProgress()) / (keyframe.getEndProgress() - keyframe.getStartProgress());
        return keyframe.interpolator == null ? linear : keyframe.interpolator.getInterpolation(linear);
    }

    public A getValue() {
        Keyframe<K> keyframe = getCurrentKeyframe();
        return getValue(keyframe, getKeyframeProgress(keyframe));
    }

    public abstract A getValue(Keyframe<K> keyframe, float keyframeProgress);
}
