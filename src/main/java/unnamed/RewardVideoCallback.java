/*
 * Handles reward-video lifecycle callbacks for one placement, logging each event and acting on the
 * static state held by AdManager. A finished load shows the ad at once, but only while the reward
 * flag is on. Play start clears the reward and native flags, preloads more ads, bumps a stored
 * counter, reports the start and hands the current activity to AdDisplayController. Closing or a
 * failed load notifies the handler given at construction, and closing then also asks
 * AdManager.instance for a native ad.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import android.app.Activity;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.anythink.rewardvideo.api.ATRewardVideoListener;

import java.nio.charset.StandardCharsets;

public final class RewardVideoCallback implements ATRewardVideoListener {
    /**
     * Used when reporting load and load-failure events, where no ATAdInfo exists to supply a
     * placement id.
     */
    final String placementId;
    /**
     * Invoked on close and on load failure; the constructor does not check it, so a null handler
     * throws NullPointerException in those callbacks.
     */
    final AdCloseCallback closeHandler;

    public RewardVideoCallback(String placementId, AdCloseCallback closeHandler) {
        this.placementId = placementId;
        this.closeHandler = closeHandler;
    }

    // XORs the data in place with the key, repeating the key as needed.
    private static byte[] xorBytes(byte[] data, byte[] key) {
        int length = data.length;
        int keyLength = key.length;
        int i = 0;
        int keyIndex = 0;
        // Adding and then subtracting the class-name length leaves data.length, so every data byte
        // is XOR-ed once; an empty key with non-empty data throws ArrayIndexOutOfBoundsException.
        while (i < RewardVideoCallback.class.getName().length() + length
                - RewardVideoCallback.class.getName().length()) {
            if (keyIndex >= keyLength) {
                keyIndex = 0;
            }
            data[i] ^= key[keyIndex];
            i++;
            keyIndex++;
        }
        return data;
    }

    public static String decodeString(byte[] data, byte[] key) {
        byte[] decoded = xorBytes(data, key);
        return new String(decoded, StandardCharsets.UTF_8);
    }

    @Override
    public void onReward(@NotNull ATAdInfo atAdInfo) {
        AdEventLogger.logEvent(atAdInfo,
                decodeString(new byte[]{},
                new byte[]{}));
    }

    @Override
    public void onRewardedVideoAdClosed(@NotNull ATAdInfo atAdInfo) {
        AdEventLogger.logEvent(atAdInfo,
                decodeString(new byte[]{},
                new byte[]{}));
        // The close handler runs before the native ad is requested, so an exception from it
        // prevents the native ad from being shown.
        this.closeHandler.onClose();
        AdManager.instance.showNativeAd();
    }

    @Override
    public void onRewardedVideoAdFailed(@NotNull AdError adError) {
        AdEventLogger.logEvent(adError,
                decodeString(new byte[]{},
                new byte[]{}));
        // A failed load has no ATAdInfo, so null is reported along with the stored placement id.
        AdEventReporter.logCachedEvent(null, this.placementId,
                decodeString(new byte[]{},
                new byte[]{}),
                decodeString(new byte[]{}, new byte[]{}));
        this.closeHandler.onClose();
    }

    @Override
    public void onRewardedVideoAdLoaded() {
        // The flag is cleared in onRewardedVideoAdPlayStart, so later loads neither show nor
        // report until the flag is set to true again.
        if (AdManager.getRewardEnabled()) {
            ATRewardVideoAd rewardVideoAd = AdManager.getRewardVideoAd();
            if (rewardVideoAd != null) {
                Activity activity = AdManager.getActivity();
                // With no activity available, the error is logged and show is still called with
                // null.
                if (activity == null) {
                    AdEventLogger.logError(decodeString(new byte[]{},
                            new byte[]{}));
                    activity = null;
                }
                rewardVideoAd.show(activity);
            }
            // Reported whenever the flag is on, even when getRewardVideoAd returned null and
            // nothing was shown.
            AdEventReporter.logCachedEvent(null, this.placementId,
                    decodeString(new byte[]{},
                    new byte[]{}),
                    decodeString(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onRewardedVideoAdPlayClicked(@NotNull ATAdInfo atAdInfo) {
        AdEventLogger.logEvent(atAdInfo,
                decodeString(new byte[]{},
                new byte[]{}));
        // Any exception from getPlacementId or the report is printed and swallowed.
        try {
            AdEventReporter.logCachedEvent(atAdInfo, atAdInfo.getPlacementId(),
                    decodeString(new byte[]{}, new byte[]{}),
                    decodeString(new byte[]{},
                    new byte[]{}));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRewardedVideoAdPlayEnd(@NotNull ATAdInfo atAdInfo) {
        AdEventLogger.logEvent(atAdInfo,
                decodeString(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onRewardedVideoAdPlayFailed(@Nullable AdError adError, @NotNull ATAdInfo atAdInfo) {
        // The nullable play error is not logged; only the ad info is.
        AdEventLogger.logEvent(atAdInfo,
                decodeString(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onRewardedVideoAdPlayStart(@NotNull ATAdInfo atAdInfo) {
        AdEventLogger.logEvent(atAdInfo,
                decodeString(new byte[]{},
                new byte[]{}));
        // Both flags are cleared before the try block, so they stay off even if preloading,
        // counting or reporting throws.
        AdManager.setRewardEnabled(false);
        AdManager.setNativeEnabled(false);
        // These steps run in order, and an exception skips the rest: if preloadAds throws, the
        // counter is not incremented, nothing is reported and showAd is never called.
        try {
            AdPreloader.instance.preloadAds();
            MmkvCounterStore.INSTANCE.incrementCounter();
            AdEventReporter.logCachedEvent(atAdInfo, atAdInfo.getPlacementId(),
                    decodeString(new byte[]{},
                    new byte[]{}),
                    decodeString(new byte[]{}, new byte[]{}));
            Activity activity = AdManager.getActivity();
            if (activity == null) {
                AdEventLogger.logError(decodeString(new byte[]{},
                        new byte[]{}));
                activity = null;
            }
            // Receives null when AdManager has no activity; that case is logged just above.
            AdDisplayController.INSTANCE.showAd(activity);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
