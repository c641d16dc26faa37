/*
 * Reacts to AnyThink interstitial callbacks by logging each event through AdEventLogger and, for
 * clicks, load failures, loads and shows, reporting it through AdEventReporter. A load triggers an
 * immediate show when AdManager's interstitial flag is set and an interstitial exists. The show
 * callback then clears both the interstitial and native flags, preloads more ads, bumps a counter
 * and passes the activity to AdDisplayController. Close and load failure both end in the caller's
 * AdCloseCallback, and close also asks AdManager to show a native ad.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

import android.app.Activity;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialListener;

import java.nio.charset.StandardCharsets;

public final class InterstitialAdListener implements ATInterstitialListener {
   /**
    * Invoked on close and on load failure, so the owner hears back whether or not an ad was shown.
    */
   final AdCloseCallback closeHandler;
   /**
    * Used for reporting only where no ATAdInfo is available (load failure, load); the other
    * callbacks read the placement from the entity instead.
    */
   final String placementId;

   // XORs the first array in place with the second, repeating the second as needed
   private static byte[] xorBytes(byte[] key, byte[] data) {
      int keyLength = key.length;
      int dataLength = data.length;
      int keyIndex = 0;

      // The bound reduces to keyLength, so every byte of key is visited exactly once; data must be
      // non-empty whenever key is, or data[0] throws ArrayIndexOutOfBoundsException.
      for(int i = 0; i < InterstitialAdListener.class.getName().length() + keyLength - InterstitialAdListener.class.getName().length(); ++i) {
         // Wraps data: with key length 5 and data length 2, key indices 0 to 4 use data indices 0,
         // 1, 0, 1, 0.
         if (keyIndex >= dataLength) {
            keyIndex = 0;
         }

         key[i] ^= data[keyIndex];
         ++keyIndex;
      }

      return key;
   }

   public static String decodeString(byte[] shortKey, byte[] longKey) {
      // The shortKey array itself is overwritten, so each call site passes a fresh array literal.
      byte[] decryptedData2 = xorBytes(shortKey, longKey);
      return new String(decryptedData2, StandardCharsets.UTF_8);
   }


   public InterstitialAdListener(String placementId, AdCloseCallback closeHandler) {
      this.placementId = placementId;
      this.closeHandler = closeHandler;
   }

   @Override
   public void onInterstitialAdClicked(@NotNull ATAdInfo entity) {
      AdEventLogger.logEvent(entity, decodeString(new byte[]{}, new byte[]{}));

      try {
         // Wrapped so an exception from reporting cannot escape into the SDK callback.
         AdEventReporter.reportEvent(entity, entity.getPlacementId(), decodeString(new byte[]{}, new byte[]{}), decodeString(new byte[]{}, new byte[]{}));
      } catch (Exception e) {
         e.printStackTrace();
      }

   }

   @Override
   public void onInterstitialAdClose(@NotNull ATAdInfo entity) {
      AdEventLogger.logEvent(entity, decodeString(new byte[]{}, new byte[]{}));
      // closeHandler must be non-null here; the constructor stores whatever it is given.
      this.closeHandler.onClose();
      AdManager.instance.showNativeAd();
   }

   @Override
   public void onInterstitialAdLoadFail(@NotNull AdError adError) {
      AdEventLogger.logEvent(adError, decodeString(new byte[]{}, new byte[]{}));
      // Entity is null because a failed load has no ATAdInfo.
      AdEventReporter.reportEvent(null, this.placementId, decodeString(new byte[]{}, new byte[]{}), decodeString(new byte[]{}, new byte[]{}));
      this.closeHandler.onClose();
   }

   @Override
   public void onInterstitialAdLoaded() {
      Activity activity;
      // When the flag is off, the loaded ad is neither shown nor reported.
      if (AdManager.getInterstitialEnabled()) {
         ATInterstitial interstitialAd = AdManager.getInterstitial();
         if (interstitialAd != null) {
            activity = AdManager.getActivity();
            if (activity == null) {
               AdEventLogger.logWarning(decodeString(new byte[]{}, new byte[]{}));
               activity = null;
            }
            // Called even when getActivity returned null, after a warning is logged.
            interstitialAd.show(activity);
         }

         // Reported whenever the flag is on, including when no interstitial object exists.
         AdEventReporter.reportEvent(null, this.placementId, decodeString(new byte[]{}, new byte[]{}), decodeString(new byte[]{}, new byte[]{}));
      }
   }

   @Override
   public void onInterstitialAdShow(@NotNull ATAdInfo entity) {
      AdEventLogger.logEvent(entity, decodeString(new byte[]{}, new byte[]{}));
      // Clearing both flags keeps onInterstitialAdLoaded from showing again until something sets
      // the interstitial flag back.
      AdManager.setInterstitialEnabled(false);
      AdManager.setNativeEnabled(false);

      try {
         // An exception from any of these steps skips the rest of the block and is only printed.
         AdPreloader.instance.preloadAds();
         MmkvCounterStore.INSTANCE.incrementCounter();
         AdEventReporter.reportEvent(entity, entity.getPlacementId(), decodeString(new byte[]{}, new byte[]{}), decodeString(new byte[]{}, new byte[]{}));
         Activity activity = AdManager.getActivity();
         if (activity == null) {
            AdEventLogger.logWarning(decodeString(new byte[]{}, new byte[]{}));
            activity = null;
         }

         AdDisplayController.INSTANCE.showAd(activity);
      } catch (Exception e) {
         e.printStackTrace();
      }
   }

   @Override
   public void onInterstitialAdVideoEnd(@NotNull ATAdInfo entity) {
      AdEventLogger.logEvent(entity, decodeString(new byte[]{}, new byte[]{}));
   }

   @Override
   public void onInterstitialAdVideoError(@NotNull AdError adError) {
      AdEventLogger.logEvent(adError, decodeString(new byte[]{}, new byte[]{}));
   }

   @Override
   public void onInterstitialAdVideoStart(@NotNull ATAdInfo entity) {
      AdEventLogger.logEvent(entity, decodeString(new byte[]{}, new byte[]{}));
   }
}
