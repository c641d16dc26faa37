/*
 * Handles the native ad close button by logging the view and the ad info through AdEventLogger,
 * then asking AdManager to destroy the native ad. A private XOR helper produces the log labels.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

import com.anythink.core.api.ATAdInfo;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeDislikeListener;

import java.nio.charset.StandardCharsets;

public final class NativeDislikeCloseListener extends ATNativeDislikeListener {

   // XORs the first array in place with the second, repeating the second as needed
   private static byte[] xorBytes(byte[] key, byte[] data) {
      int keyLength = key.length;
      int dataLength = data.length;
      int keyIndex = 0;

      // Runs key.length times; data must be non-empty whenever key is.
      for(int i = 0; i < NativeDislikeCloseListener.class.getName().length() + keyLength - NativeDislikeCloseListener.class.getName().length(); ++i) {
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
   public void onAdCloseButtonClick(@NotNull ATNativeAdView atNativeAdView, @NotNull ATAdInfo entity) {
      AdEventLogger.logEvent(atNativeAdView, decodeString(new byte[]{}, new byte[]{}));
      AdEventLogger.logEvent(entity, decodeString(new byte[]{}, new byte[]{}));
      // Runs after both log calls, so the view and entity are logged before AdManager tears down
      // the native ad.
      AdManager.instance.destroyNativeAd();
   }
}
