/*
 * Point animation built from two float animations, one for x and one for y. setProgress sets both
 * children to the same progress, caches their values in point and then notifies listeners.
 * getValue fills the shared result point. For each axis, it uses that axis's callback value when
 * the callback is set and the child animation has a current keyframe; otherwise it uses the cached
 * coordinate.
 */
package unnamed;

import android.graphics.PointF;

import androidx.annotation.Nullable;

import com.airbnb.lottie.value.Keyframe;

import java.util.Collections;

public class SplitPointValue extends BaseAnimation<PointF, PointF> {
  /**
   * point caches the raw child values; result is reused by every getValue call, so callers must
   * copy it to keep a value.
   */
  public final PointF point = new PointF();
  public final PointF result = new PointF();
  public final BaseAnimation<Float, Float> xAnimation;
  public final BaseAnimation<Float, Float> yAnimation;
  @Nullable public AnimatedValueCallback<Float> xValueCallback;
  @Nullable public AnimatedValueCallback<Float> yValueCallback;

  public SplitPointValue(
      BaseAnimation<Float, Float> xAnimation, BaseAnimation<Float, Float> yAnimation) {
    super(Collections.emptyList());
    this.xAnimation = xAnimation;
    this.yAnimation = yAnimation;
    setProgress(getMinProgress());
  }

  @Override
  public void setProgress(float progress) {
    this.xAnimation.setProgress(progress);
    this.yAnimation.setProgress(progress);
    point.set(xAnimation.getValue(), yAnimation.getValue());
    for (int i = 0; i < listeners.size(); i++) {
      listeners.get(i).onValueChanged();
    }
  }

  /**
   * Detaches any previous callback from this wrapper before attaching the new one; passing null
   * removes the x override.
   */
  public void setXValueCallback(@Nullable AnimatedValueCallback<Float> xValueCallback) {
    if (this.xValueCallback != null) {
      this.xValueCallback.setWrapper(null);
    }
    this.xValueCallback = xValueCallback;
    if (xValueCallback != null) {
      xValueCallback.setWrapper(this);
    }
  }

  public void setYValueCallback(@Nullable AnimatedValueCallback<Float> yValueCallback) {
    if (this.yValueCallback != null) {
      this.yValueCallback.setWrapper(null);
    }
    this.yValueCallback = yValueCallback;
    if (yValueCallback != null) {
      yValueCallback.setWrapper(this);
    }
  }

    @Override
    public PointF getValue() {
        // Passes a null keyframe and zero progress; only the callbacks receive that progress.
        return getValue(null, 0F);
    }

    @Override
  public PointF getValue(Keyframe<PointF> keyframe, float keyframeProgress) {
    Float xValue = null;
    if (xValueCallback != null) {
      Keyframe<Float> keyframeFloat = this.xAnimation.getCurrentKeyframe();
      if (keyframeFloat != null) {
        final float progress = this.xAnimation.getProgress();
        // A keyframe with no end frame uses its start frame as the end.
        Float endValue = keyframeFloat.endFrame == null ? keyframeFloat.startFrame : keyframeFloat.endFrame;
        xValue = xValueCallback.getValue(keyframeFloat.startFrame, endValue, keyframeFloat.startValue, keyframeFloat.endValue, keyframeProgress, keyframeProgress, progress);
      }
    }
      Float yValue = null;
    if (yValueCallback != null) {
      Keyframe<Float> keyframeFloat = this.yAnimation.getCurrentKeyframe();
      if (keyframeFloat != null) {
        final float progress = this.yAnimation.getProgress();
        Float endValue = keyframeFloat.endFrame == null ? keyframeFloat.startFrame : keyframeFloat.endFrame;
        yValue = yValueCallback.getValue(keyframeFloat.startFrame, endValue, keyframeFloat.startValue, keyframeFloat.endValue, keyframeProgress, keyframeProgress, progress);
      }
    }

    // x is set first with y as zero, and y is then filled in, so each axis falls back on its own.
    // With point (2, 3) and only an x callback returning 5, result is (5, 3).
    if (xValue == null) {
      result.set(point.x, 0);
    } else {
      result.set(xValue, 0);
    }
    result.set(result.x, yValue == null ? point.y : yValue);

    return result;
  }
}
