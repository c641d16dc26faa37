/*
 * Computes a point between a keyframe's two points and reuses one PointF for every result.
 */
package unnamed;

import android.graphics.PointF;

import com.airbnb.lottie.value.Keyframe;

import java.util.List;

/** Moves a point in a straight line from each keyframe's start point to its end point. */
public class PointAnimatableValue extends BaseAnimation<PointF, PointF> {
    /**
     * Shared result object that each getValue call overwrites, so callers must copy it to keep a
     * value.
     */
    public final PointF point = new PointF();

    public PointAnimatableValue(List<Keyframe<PointF>> keyframes) {
        super(keyframes);
    }

    @Override
    public PointF getValue(Keyframe<PointF> keyframe, float keyframeProgress) {
        PointF startPoint = keyframe.startValue;
        PointF endPoint = keyframe.endValue;
        // Start (0,0) and end (10,20) at progress 0.5 give (5,10); progress outside 0..1 is not
        // clamped.
        point.set(startPoint.x + keyframeProgress * (endPoint.x - startPoint.x),
                startPoint.y + keyframeProgress * (endPoint.y - startPoint.y));
        return point;
    }
}
