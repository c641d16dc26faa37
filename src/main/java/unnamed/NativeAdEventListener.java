/*
 * Logs AnyThink native ad events through AdEventLogger, logging the ad view and, where the
 * callback supplies one, the ATAdInfo as separate calls. Clicks and impressions are also reported
 * through AdEventReporter with the placement taken from the entity. Video and deeplink callbacks
 * only log; the progress value and the deeplink success flag are not used.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

import com.anythink.core.api.ATAdInfo;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeEventExListener;

import java.nio.charset.StandardCharsets;

public final class NativeAdEventListener implements ATNativeEventExListener {

   // XORs the first array in place with the second, repeating the second as needed
   private static byte[] xorBytes(byte[] key, byte[] data) {
      int keyLength = key.length;
      int dataLength = data.length;
      int keyIndex = 0;

      // The bound reduces to key.length; a non-empty key with empty data throws
      // ArrayIndexOutOfBoundsException at data[0].
      for(int i = 0; i < NativeAdEventListener.class.getName().length() + keyLength - NativeAdEventListener.class.getName().length(); ++i) {
         if (keyIndex >= dataLength) {
            keyIndex = 0;
         }

         // Modifies the caller's array; the returned reference is that same array.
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
   public void onAdClicked(@NotNull ATNativeAdView atNativeAdView, @NotNull ATAdInfo entity) {
      AdEventLogger.logEvent(atNativeAdView, decodeString(new byte[]{}, new byte[]{}));
      AdEventLogger.logEvent(entity, decodeString(new byte[]{}, new byte[]{}));

      try {
         // Guarded so a failing report does not propagate out of the click callback.
         AdEventReporter.reportEvent(entity, entity.getPlacementId(), decodeString(new byte[]{}, new byte[]{}), decodeString(new byte[]{}, new byte[]{}));
      } catch (Exception e) {
         e.printStackTrace();
      }

   }

   @Override
   public void onAdImpressed(@NotNull ATNativeAdView atNativeAdView, @NotNull ATAdInfo entity) {
      AdEventLogger.logEvent(atNativeAdView, decodeString(new byte[]{}, new byte[]{}));
      AdEventLogger.logEvent(entity, decodeString(new byte[]{}, new byte[]{}));
      // Unlike the click path, this report is not in a try block, so an exception here reaches the
      // SDK caller.
      AdEventReporter.reportEvent(entity, entity.getPlacementId(), decodeString(new byte[]{}, new byte[]{}), decodeString(new byte[]{}, new byte[]{}));
   }

   @Override
   public void onAdVideoEnd(@NotNull ATNativeAdView atNativeAdView) {
      AdEventLogger.logEvent(atNativeAdView, decodeString(new byte[]{}, new byte[]{}));
   }

   @Override
   public void onAdVideoProgress(@NotNull ATNativeAdView atNativeAdView, int progress) {
      // Runs on each progress update, logging the view every time without the progress value.
      AdEventLogger.logEvent(atNativeAdView, decodeString(new byte[]{}, new byte[]{}));
   }

   @Override
   public void onAdVideoStart(@NotNull ATNativeAdView atNativeAdView) {
      AdEventLogger.logEvent(atNativeAdView, decodeString(new byte[]{}, new byte[]{}));
   }

   @Override
   public void onDeeplinkCallback(@NotNull ATNativeAdView atNativeAdView, @NotNull ATAdInfo entity, boolean isSuccess) {
      AdEventLogger.logEvent(atNativeAdView, decodeString(new byte[]{}, new byte[]{}));
      AdEventLogger.logEvent(entity, decodeString(new byte[]{}, new byte[]{}));
   }
}
