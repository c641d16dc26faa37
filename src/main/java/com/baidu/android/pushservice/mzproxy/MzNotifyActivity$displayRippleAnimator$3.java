package com.baidu.android.pushservice.mzproxy;

import org.jetbrains.annotations.Nullable;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;


public final class MzNotifyActivity$displayRippleAnimator$3 extends AnimatorListenerAdapter {
   public final int round;
   public final MzNotifyActivity activity;

   public MzNotifyActivity$displayRippleAnimator$3(int round, MzNotifyActivity activity) {
      super();
      this.round = round;
      this.activity = activity;
   }

   // Starts the next ripple round until four rounds have played.
   @Override
   public void onAnimationEnd(@Nullable Animator animation) {
      int round = this.round;
      if (round < 4) {
         round++;
         MzNotifyActivity.access$playRippleRound(this.activity, round);
      }
   }
}
