/*
 * Keyframe animation over PointF values whose createAnimation builds a point animatable value from
 * the inherited keyframes list.
 */
package unnamed;

import android.graphics.PointF;

import com.airbnb.lottie.value.Keyframe;

import java.util.List;

/**
 * KeyframeAnimation with PointF values.
 */
public class PointKeyframeAnimation extends KeyframeAnimation<PointF, PointF> {

  public PointKeyframeAnimation(List<Keyframe<PointF>> keyframes) {
    super(keyframes);
  }

  @Override
  public BaseAnimation<PointF, PointF> createAnimation() {
    return new PointAnimatableValue(keyframes);
  }
}
