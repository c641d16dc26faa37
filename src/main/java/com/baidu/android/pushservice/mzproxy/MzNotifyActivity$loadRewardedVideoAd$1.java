package com.baidu.android.pushservice.mzproxy;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.anythink.rewardvideo.api.ATRewardVideoListener;

import java.nio.charset.StandardCharsets;

import unnamed.AliasResolver;
import unnamed.EventTracker;
import unnamed.Preconditions;

public final class MzNotifyActivity$loadRewardedVideoAd$1 implements ATRewardVideoListener {
   public final MzNotifyActivity activity;
   public final String adUnitId;

   public MzNotifyActivity$loadRewardedVideoAd$1(MzNotifyActivity activity, String adUnitId) {
      this.activity = activity;
      this.adUnitId = adUnitId;
   }

   // XORs the data in place with the repeating key.
   public static byte[] xorBytes(byte[] data, byte[] key) {
      int length = data.length;
      int keyLength = key.length;
      int index = 0;
      int keyIndex = 0;
      while (index < MzNotifyActivity$loadRewardedVideoAd$1.class.getName().length() + length
            - MzNotifyActivity$loadRewardedVideoAd$1.class.getName().length()) {
         if (keyIndex >= keyLength) {
            keyIndex = 0;
         }
         data[index] ^= key[keyIndex];
         index++;
         keyIndex++;
      }
      return data;
   }

   public static String decodeString(byte[] data, byte[] key) {
      byte[] decrypted = xorBytes(data, key);
      return new String(decrypted, StandardCharsets.UTF_8);
   }

   @Override
   public void onReward(@NotNull ATAdInfo entity) {
      Preconditions.checkNotNullParameter(entity, decodeString(new byte[]{}, new byte[]{}));
   }

   @Override
   public void onRewardedVideoAdClosed(@NotNull ATAdInfo entity) {
      Preconditions.checkNotNullParameter(entity, decodeString(new byte[]{}, new byte[]{}));
   }

   @Override
   public void onRewardedVideoAdFailed(@NotNull AdError error) {
      Preconditions.checkNotNullParameter(error, decodeString(new byte[]{}, new byte[]{}));
      EventTracker.trackEvent(null, this.adUnitId,
            decodeString(new byte[]{}, new byte[]{}),
            decodeString(new byte[]{}, new byte[]{}));
   }

   @Override
   public void onRewardedVideoAdLoaded() {
      ATRewardVideoAd ad = MzNotifyActivity.access$getRewardVideoAd(this.activity);
      Preconditions.checkNotNull(ad);
      if (ad.isAdReady()) {
         EventTracker.trackEvent(null, this.adUnitId,
               decodeString(new byte[]{}, new byte[]{}),
               decodeString(new byte[]{}, new byte[]{}));
         ATRewardVideoAd readyAd = MzNotifyActivity.access$getRewardVideoAd(this.activity);
         Preconditions.checkNotNull(readyAd);
         readyAd.show(this.activity);
      }
   }

   @Override
   public void onRewardedVideoAdPlayClicked(@NotNull ATAdInfo entity) {
      Preconditions.checkNotNullParameter(entity, decodeString(new byte[]{}, new byte[]{}));
      try {
         EventTracker.trackEvent(entity, entity.getPlacementId(),
               decodeString(new byte[]{}, new byte[]{}),
               decodeString(new byte[]{}, new byte[]{}));
      } catch (Exception e) {
         e.printStackTrace();
      }
   }

   @Override
   public void onRewardedVideoAdPlayEnd(@NotNull ATAdInfo entity) {
      Preconditions.checkNotNullParameter(entity, decodeString(new byte[]{}, new byte[]{}));
   }

   @Override
   public void onRewardedVideoAdPlayFailed(@Nullable AdError error, @NotNull ATAdInfo entity) {
      Preconditions.checkNotNullParameter(entity, decodeString(new byte[]{}, new byte[]{}));
   }

   @Override
   public void onRewardedVideoAdPlayStart(@NotNull ATAdInfo entity) {
      Preconditions.checkNotNullParameter(entity, decodeString(new byte[]{}, new byte[]{}));
      try {
         EventTracker.trackEvent(entity, entity.getPlacementId(),
               decodeString(new byte[]{}, new byte[]{}),
               decodeString(new byte[]{}, new byte[]{}));
         AliasResolver.INSTANCE.incrementStoredCount(this.activity);
      } catch (Exception e) {
         e.printStackTrace();
      }
   }
}
