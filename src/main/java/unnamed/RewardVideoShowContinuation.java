package unnamed;

import android.app.Activity;

import com.anythink.rewardvideo.api.ATRewardVideoAd;

import java.nio.charset.StandardCharsets;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

final class RewardVideoShowContinuation extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
   int label;

   public RewardVideoShowContinuation(Continuation<? super RewardVideoShowContinuation> $completion) {
      super(2, (Continuation)$completion);
   }

   // XORs the first array in place with the second, repeating the second as needed
   private static byte[] xorBytes(byte[] key, byte[] data) {
      int keyLength = key.length;
      int dataLength = data.length;
      int keyIndex = 0;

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
   @NullableAnnotation2
   public final Continuation<Unit> create(@NullableAnnotation Object value, @NullableAnnotation2 Continuation<?> completion) {
      return (Continuation<Unit>) (Continuation) (new RewardVideoShowContinuation((Continuation)completion));
   }

   // Waits one second, then shows the reward video ad if one is loaded
   @Override
   @NullableAnnotation
   public final Object invokeSuspend(@NullableAnnotation2 Object $result) {
      Activity activity;
      Object coroutineSuspended = BaseOptions.getCoroutineSuspended();
      switch(this.label) {
      case 0:
         ResultKt.throwOnFailure($result);
         this.label = 1;
         if (DelayKt.delay(1000L, this) == coroutineSuspended) {
            return coroutineSuspended;
         } else {
            ATRewardVideoAd rvAd = AdManager.getRewardVideoAd();
            if (rvAd != null) {
               activity = AdManager.getActivity();
               if (activity == null) {
                  AdEventLogger.logWarning(decodeString(new byte[]{}, new byte[]{}));
                  activity = null;
               }
               rvAd.show(activity);
            }

            return Unit.INSTANCE;
         }
      case 1:
         ResultKt.throwOnFailure($result);
         ATRewardVideoAd rvAd = AdManager.getRewardVideoAd();
         if (rvAd != null) {
            activity = AdManager.getActivity();
            if (activity == null) {
               AdEventLogger.logWarning(decodeString(new byte[]{}, new byte[]{}));
               activity = null;
            }
            rvAd.show(activity);
         }

         return Unit.INSTANCE;
      default:
         throw new IllegalStateException(decodeString(new byte[]{}, new byte[]{}));
      }
   }

   @Override
   @NullableAnnotation
   public final Object invoke(@NullableAnnotation2 CoroutineScope p1, @NullableAnnotation Continuation<? super Unit>  p2) {
      return ((RewardVideoShowContinuation)(Object)this.create(p1, p2)).invokeSuspend(Unit.INSTANCE);
   }
}
