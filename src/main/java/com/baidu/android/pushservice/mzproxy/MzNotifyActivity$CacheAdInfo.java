package com.baidu.android.pushservice.mzproxy;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.nio.charset.StandardCharsets;

import unnamed.Preconditions;

public final class MzNotifyActivity$CacheAdInfo {
   @NotNull
   public final String adId;
   public final double ecpm;

   public MzNotifyActivity$CacheAdInfo(@NotNull String adId, double ecpm) {
      Preconditions.checkNotNullParameter(adId, decodeString(new byte[]{}, new byte[]{}));
      this.adId = adId;
      this.ecpm = ecpm;
   }

   // XORs the data in place with the repeating key.
   public static byte[] xorBytes(byte[] data, byte[] key) {
      int length = data.length;
      int keyLength = key.length;
      int index = 0;
      int keyIndex = 0;
      while (index < MzNotifyActivity$CacheAdInfo.class.getName().length() + length
            - MzNotifyActivity$CacheAdInfo.class.getName().length()) {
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

   @NotNull
   public final String component1() {
      return this.adId;
   }

   public final double component2() {
      return this.ecpm;
   }

   @NotNull
   public final String getAdId() {
      return this.adId;
   }

   public final double getEcpm() {
      return this.ecpm;
   }

   @NotNull
   public final MzNotifyActivity$CacheAdInfo copy(@NotNull String adId, double ecpm) {
      Preconditions.checkNotNullParameter(adId, decodeString(new byte[]{}, new byte[]{}));
      return new MzNotifyActivity$CacheAdInfo(adId, ecpm);
   }

   public static MzNotifyActivity$CacheAdInfo copy$default(MzNotifyActivity$CacheAdInfo info, String adId, double ecpm, int mask, Object marker) {
      if ((mask & 1) != 0) {
         adId = info.adId;
      }

      if ((mask & 2) != 0) {
         ecpm = info.ecpm;
      }

      return info.copy(adId, ecpm);
   }

   @Override
   @NotNull
   public String toString() {
      return decodeString(new byte[]{}, new byte[]{})
            + this.adId + decodeString(new byte[]{}, new byte[]{}) + this.ecpm + ")";
   }

   @Override
   public int hashCode() {
      return this.adId.hashCode() * 31 + Double.hashCode(this.ecpm);
   }

   @Override
   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof MzNotifyActivity$CacheAdInfo)) {
         return false;
      } else {
         MzNotifyActivity$CacheAdInfo info = (MzNotifyActivity$CacheAdInfo) other;
         if (!Preconditions.areEqual(this.adId, info.adId)) {
            return false;
         } else {
            return Preconditions.areEqual(this.ecpm, info.ecpm);
         }
      }
   }
}
