/*
 * Checks SplitPointValue, which builds a PointF from two separate float animations. Setting
 * progress moves both axes and notifies listeners once. A value callback on either axis can
 * replace that coordinate. A fixed-value callback notifies the listeners again when its value
 * changes.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.graphics.PointF;
import android.view.animation.LinearInterpolator;

import com.airbnb.lottie.value.Keyframe;
import com.airbnb.lottie.value.LottieFrameInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class AnimationPiecesTest {
    /** A float going from start to end over one keyframe. */
    static BaseAnimation<Float, Float> floatAnimation(float start, float end) {
        // A single keyframe over frames 0 to 10 with a linear interpolator, so keyframe progress
        // equals overall progress; at 0.25 the x animation from 0 to 10 gives 2.5 and the y
        // animation from 100 to 200 gives 125.
        Keyframe<Float> keyframe = new Keyframe<>(null, start, end, new LinearInterpolator(), 0f, 10f);
        return new BaseAnimation<Float, Float>(Collections.singletonList(keyframe)) {
            @Override
            public Float getValue(Keyframe<Float> keyframe, float keyframeProgress) {
                return keyframe.startValue + keyframeProgress * (keyframe.endValue - keyframe.startValue);
            }
        };
    }

    @Test
    public void splitPointValueInterpolatesEachAxisAndTakesCallbacks() {
        SplitPointValue point = new SplitPointValue(floatAnimation(0f, 10f), floatAnimation(100f, 200f));
        int[] updates = {0};
        point.listeners.add(() -> updates[0]++);

        point.setProgress(0.25f);
        assertEquals(new PointF(2.5f, 125f), point.getValue());
        assertEquals(1, updates[0]);

        // The x callback gets the keyframe's frames and values and answers from them.
        AnimatedValueCallback<Float> doubled = new AnimatedValueCallback<Float>() {
            @Override
            public Float getValueInternal(LottieFrameInfo<Float> frameInfo) {
                // At progress 0.25 with end frame 10 and end value 10 this gives 10 + 10 × 0.25 ×
                // 2 = 15, which is the x expected in the next assertion.
                return frameInfo.getEndFrame() + frameInfo.getEndValue() * frameInfo.getOverallProgress() * 2;
            }
        };
        point.setXValueCallback(doubled);
        assertEquals(new PointF(15f, 125f), point.getValue());

        AnimatedValueCallback<Float> fixed = new AnimatedValueCallback<>(7f);
        point.setYValueCallback(fixed);
        assertEquals(new PointF(15f, 7f), point.getValue());
        // Installing the two callbacks did not notify listeners, but changing the fixed value
        // does, so updates goes from 1 to 2 without another setProgress call.
        fixed.setValue(8f);
        assertEquals(2, updates[0]);
        assertEquals(new PointF(15f, 8f), point.getValue());
    }
}
