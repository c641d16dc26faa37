package unnamed;

import android.graphics.PointF;

import androidx.annotation.Nullable;

import com.airbnb.lottie.value.Keyframe;

import java.util.Collections;

public class SplitPointValue extends BaseAnimation<PointF, PointF> {
  public final PointF point = new PointF();
  public final PointF result = new PointF();
  public final BaseAnimation<Float, Float> xValue;
  public final BaseAnimation<Float, Float> yValue;
  @Nullable public AnimatedValueCallback<Float> xAnimation;
  @Nullable public AnimatedValueCallback<Float> yAnimation;

  public SplitPointValue(
      BaseAnimation<Float, Float> xValue, BaseAnimation<Float, Float> yValue) {
    super(Collections.emptyList());
    this.xValue = xValue;
    this.yValue = yValue;
    setProgress(getMinProgress());
  }

  @Override
  public void setProgress(float progress) {
    this.xValue.setProgress(progress);
    this.yValue.setProgress(progress);
    point.set(xValue.getValue(), yValue.getValue());
    for (int i = 0; i < listeners.size(); i++) {
      listeners.get(i).onValueChanged();
    }
  }

  public void setXAnimation(@Nullable AnimatedValueCallback<Float> xAnimation) {
    if (this.xAnimation != null) {
      this.xAnimation.setWrapper(null);
    }
    this.xAnimation = xAnimation;
    if (xAnimation != null) {
      xAnimation.setWrapper(this);
    }
  }

  public void setYAnimation(@Nullable AnimatedValueCallback<Float> yAnimation) {
    if (this.yAnimation != null) {
      this.yAnimation.setWrapper(null);
    }
    this.yAnimation = yAnimation;
    if (yAnimation != null) {
      yAnimation.setWrapper(this);
    }
  }

    @Override
    public PointF getValue() {
        return getValue(null, 0F);
    }

    @Override
  public PointF getValue(Keyframe<PointF> keyframe, float keyframeProgress) {
    Float xValue = null;
    if (xAnimation != null) {
      Keyframe<Float> keyframeFloat = this.xValue.getCurrentKeyframe();
      if (keyframeFloat != null) {
        final float progress = this.xValue.getProgress();
        Float endValue = keyframeFloat.endFrame == null ? keyframeFloat.startFrame : keyframeFloat.endFrame;
        xValue = xAnimation.getValue(keyframeFloat.startFrame, endValue, keyframeFloat.startValue, keyframeFloat.endValue, keyframeProgress, keyframeProgress, progress);
      }
    }
      Float yValue = null;
    if (yAnimation != null) {
      Keyframe<Float> keyframeFloat = this.yValue.getCurrentKeyframe();
      if (keyframeFloat != null) {
        final float progress = this.yValue.getProgress();
        Float endValue = keyframeFloat.endFrame == null ? keyframeFloat.startFrame : keyframeFloat.endFrame;
        yValue = yAnimation.getValue(keyframeFloat.startFrame, endValue, keyframeFloat.startValue, keyframeFloat.endValue, keyframeProgress, keyframeProgress, progress);
      }
    }

    if (xValue == null) {
      result.set(point.x, 0);
    } else {
      result.set(xValue, 0);
    }
    result.set(result.x, yValue == null ? point.y : yValue);

    return result;
  }
}
