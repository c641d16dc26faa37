package com.baidu.android.pushservice.mzproxy;

import org.jetbrains.annotations.Nullable;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.os.Handler;


public final class MzNotifyActivity$displayRippleAnimator$4 extends AnimatorListenerAdapter {
   public final MzNotifyActivity activity;
   public final ValueAnimator nextAnimator;

   public MzNotifyActivity$displayRippleAnimator$4(MzNotifyActivity activity, ValueAnimator nextAnimator) {
      super();
      this.activity = activity;
      this.nextAnimator = nextAnimator;
   }

   public static final void onAnimationStart$lambda$0(ValueAnimator animator) {
      animator.cancel();
      animator.start();
   }

   // Starts the second ripple shortly after the first one begins.
   @Override
   public void onAnimationStart(@Nullable Animator animation) {
      Handler handler = MzNotifyActivity.access$getMainHandler(this.activity);
      handler.postDelayed(() -> onAnimationStart$lambda$0(this.nextAnimator), 500L);
   }
}
