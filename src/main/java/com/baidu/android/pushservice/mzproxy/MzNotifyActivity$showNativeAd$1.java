package com.baidu.android.pushservice.mzproxy;

import org.jetbrains.annotations.NotNull;

import com.anythink.core.api.ATAdInfo;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeEventExListener;

import java.nio.charset.StandardCharsets;

import unnamed.EventTracker;
import unnamed.Preconditions;

public final class MzNotifyActivity$showNativeAd$1 implements ATNativeEventExListener {
   // XORs the data in place with the repeating key.
   public static byte[] xorBytes(byte[] data, byte[] key) {
      int length = data.length;
      int keyLength = key.length;
      int index = 0;
      int keyIndex = 0;
      while (index < MzNotifyActivity$showNativeAd$1.class.getName().length() + length
            - MzNotifyActivity$showNativeAd$1.class.getName().length()) {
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
   public void onAdClicked(@NotNull ATNativeAdView view, @NotNull ATAdInfo entity) {
      Preconditions.checkNotNullParameter(view, decodeString(new byte[]{}, new byte[]{}));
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
   public void onAdImpressed(@NotNull ATNativeAdView view, @NotNull ATAdInfo entity) {
      Preconditions.checkNotNullParameter(view, decodeString(new byte[]{}, new byte[]{}));
      Preconditions.checkNotNullParameter(entity, decodeString(new byte[]{}, new byte[]{}));
      EventTracker.trackEvent(entity, entity.getPlacementId(),
            decodeString(new byte[]{}, new byte[]{}),
            decodeString(new byte[]{}, new byte[]{}));
   }

   @Override
   public void onAdVideoEnd(@NotNull ATNativeAdView view) {
      Preconditions.checkNotNullParameter(view, decodeString(new byte[]{}, new byte[]{}));
   }

   @Override
   public void onAdVideoProgress(@NotNull ATNativeAdView view, int progress) {
      Preconditions.checkNotNullParameter(view, decodeString(new byte[]{}, new byte[]{}));
   }

   @Override
   public void onAdVideoStart(@NotNull ATNativeAdView view) {
      Preconditions.checkNotNullParameter(view, decodeString(new byte[]{}, new byte[]{}));
   }

   @Override
   public void onDeeplinkCallback(@NotNull ATNativeAdView view, @NotNull ATAdInfo entity, boolean isSuccess) {
      Preconditions.checkNotNullParameter(view, decodeString(new byte[]{}, new byte[]{}));
      Preconditions.checkNotNullParameter(entity, decodeString(new byte[]{}, new byte[]{}));
   }
}
