/*
 * Abstract holder of a keyframe list whose subclasses build the animation object that plays it.
 */
package unnamed;

import com.airbnb.lottie.value.Keyframe;

import java.util.List;

/** Keyframes of an animated value, and the animation that plays them. */
public abstract class KeyframeAnimation<V, O> {
    public final List<Keyframe<V>> keyframes;

    public KeyframeAnimation(List<Keyframe<V>> keyframes) {
        // The list is stored as given, not copied.
        this.keyframes = keyframes;
    }

    public abstract BaseAnimation<V, O> createAnimation();
}
