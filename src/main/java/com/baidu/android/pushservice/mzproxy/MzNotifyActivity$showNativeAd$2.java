package com.baidu.android.pushservice.mzproxy;

import org.jetbrains.annotations.NotNull;

import com.anythink.core.api.ATAdInfo;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeDislikeListener;

import java.nio.charset.StandardCharsets;

import unnamed.Preconditions;

public final class MzNotifyActivity$showNativeAd$2 extends ATNativeDislikeListener {
   public final MzNotifyActivity activity;

   public MzNotifyActivity$showNativeAd$2(MzNotifyActivity activity) {
      super();
      this.activity = activity;
   }

   // XORs the data in place with the repeating key.
   public static byte[] xorBytes(byte[] data, byte[] key) {
      int length = data.length;
      int keyLength = key.length;
      int index = 0;
      int keyIndex = 0;
      while (index < MzNotifyActivity$showNativeAd$2.class.getName().length() + length
            - MzNotifyActivity$showNativeAd$2.class.getName().length()) {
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
   public void onAdCloseButtonClick(@NotNull ATNativeAdView view, @NotNull ATAdInfo entity) {
      Preconditions.checkNotNullParameter(view, decodeString(new byte[]{}, new byte[]{}));
      Preconditions.checkNotNullParameter(entity, decodeString(new byte[]{}, new byte[]{}));
      MzNotifyActivity.access$closeNativeAd(this.activity);
   }
}
