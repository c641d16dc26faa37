/*
 * Implements, as a Kotlin SuspendLambda, a coroutine body that waits one second and then shows
 * AdManager's reward video ad on AdManager's activity. The label field drives a two-state machine:
 * state 0 starts the delay, state 1 resumes after it, and both run the same show logic. invoke
 * builds a fresh instance through create and starts it with Unit, so each launch begins with label
 * 0.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import android.app.Activity;

import com.anythink.rewardvideo.api.ATRewardVideoAd;

import java.nio.charset.StandardCharsets;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;

final class RewardVideoShowContinuation extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
   /**
    * 0 before the first run, 1 once the delay has started; any other value reaches the default
    * branch and throws.
    */
   int label;

   public RewardVideoShowContinuation(Continuation<? super RewardVideoShowContinuation> completion) {
      // Arity 2 matches the Function2 this lambda implements: scope and continuation.
      super(2, (Continuation)completion);
   }

   // XORs the first array in place with the second, repeating the second as needed
   private static byte[] xorBytes(byte[] key, byte[] data) {
      int keyLength = key.length;
      int dataLength = data.length;
      int keyIndex = 0;

      // Equals key.length; data must be non-empty whenever key is.
      for(int i = 0; i < RewardVideoShowContinuation.class.getName().length() + keyLength - RewardVideoShowContinuation.class.getName().length(); ++i) {
         if (keyIndex >= dataLength) {
            keyIndex = 0;
         }

         key[i] ^= data[keyIndex];
         ++keyIndex;
      }

      return key;
   }

   public static String decodeString(byte[] shortKey, byte[] longKey) {
      byte[] decryptedData2 = xorBytes(shortKey, longKey);
      return new String(decryptedData2, StandardCharsets.UTF_8);
   }


   @Override
   @NotNull
   public final Continuation<Unit> create(@Nullable Object value, @NotNull Continuation<?> completion) {
      // Ignores value, since the body never reads the scope.
      return (Continuation<Unit>) (Continuation) (new RewardVideoShowContinuation((Continuation)completion));
   }

   // Waits one second, then shows the reward video ad if one is loaded
   @Override
   @Nullable
   public final Object invokeSuspend(@NotNull Object result) {
      Activity activity;
      // delay returns this marker when it actually suspends; the coroutine machinery later calls
      // invokeSuspend again, now with label 1.
      Object coroutineSuspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
      switch(this.label) {
      case 0:
         ResultKt.throwOnFailure(result);
         // Set before delay so that a resume lands in case 1 instead of starting another delay.
         this.label = 1;
         if (DelayKt.delay(1000L, this) == coroutineSuspended) {
            return coroutineSuspended;
         } else {
            // Reached when delay returns without suspending, so the show runs within this same
            // call.
            ATRewardVideoAd rewardVideoAd = AdManager.getRewardVideoAd();
            if (rewardVideoAd != null) {
               activity = AdManager.getActivity();
               if (activity == null) {
                  AdEventLogger.logWarning(decodeString(new byte[]{}, new byte[]{}));
                  activity = null;
               }
               // Called even with a null activity, after a warning is logged.
               rewardVideoAd.show(activity);
            }

            return Unit.INSTANCE;
         }
      case 1:
         // Rethrows if the delay ended in failure, such as cancellation, so the ad is not shown
         // then.
         ResultKt.throwOnFailure(result);
         ATRewardVideoAd rewardVideoAd = AdManager.getRewardVideoAd();
         if (rewardVideoAd != null) {
            activity = AdManager.getActivity();
            if (activity == null) {
               AdEventLogger.logWarning(decodeString(new byte[]{}, new byte[]{}));
               activity = null;
            }
            rewardVideoAd.show(activity);
         }

         return Unit.INSTANCE;
      default:
         throw new IllegalStateException(decodeString(new byte[]{}, new byte[]{}));
      }
   }

   @Override
   @Nullable
   public final Object invoke(@NotNull CoroutineScope scope, @Nullable Continuation<? super Unit>  completion) {
      // Starts the body on a new instance rather than this one, passing Unit as the initial
      // result.
      return ((RewardVideoShowContinuation)(Object)this.create(scope, completion)).invokeSuspend(Unit.INSTANCE);
   }
}
