package com.baidu.android.pushservice.mzproxy;

import org.jetbrains.annotations.NotNull;

import com.anythink.core.api.AdError;
import com.anythink.nativead.api.ATNativeNetworkListener;

import java.nio.charset.StandardCharsets;

import unnamed.EventTracker;
import unnamed.Preconditions;

public final class MzNotifyActivity$loadNativeAd$1 implements ATNativeNetworkListener {
   public final MzNotifyActivity activity;
   public final String adUnitId;

   public MzNotifyActivity$loadNativeAd$1(MzNotifyActivity activity, String adUnitId) {
      this.activity = activity;
      this.adUnitId = adUnitId;
   }

   // XORs the data in place with the repeating key.
   public static byte[] xorBytes(byte[] data, byte[] key) {
      int length = data.length;
      int keyLength = key.length;
      int index = 0;
      int keyIndex = 0;
      while (index < MzNotifyActivity$loadNativeAd$1.class.getName().length() + length
            - MzNotifyActivity$loadNativeAd$1.class.getName().length()) {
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
   public void onNativeAdLoadFail(@NotNull AdError adError) {
      Preconditions.checkNotNullParameter(adError, decodeString(new byte[]{}, new byte[]{}));
      EventTracker.trackEvent(null, this.adUnitId,
            decodeString(new byte[]{}, new byte[]{}),
            decodeString(new byte[]{}, new byte[]{}));
   }

   @Override
   public void onNativeAdLoaded() {
      MzNotifyActivity.access$showNativeAdOnLoad(this.activity);
      EventTracker.trackEvent(null, this.adUnitId,
            decodeString(new byte[]{}, new byte[]{}),
            decodeString(new byte[]{}, new byte[]{}));
   }
}
