/*
 * Keeps one reward-video ad and one interstitial ad in static fields and starts loading them
 * through the AnyThink SDK. preloadAds launches PreloadContinuation, which picks one format and
 * calls back through the static loadRewardVideoFor or loadInterstitialFor helpers. Each such call
 * replaces the stored ad unit id and ad object with new ones.
 */
package unnamed;

import androidx.annotation.Nullable;

import androidx.annotation.NonNull;

import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.sysavel.efssnyypva.init.App;

public final class AdPreloader {
    @NonNull
    public static final AdPreloader instance = new AdPreloader();

    private AdPreloader() {
    }

    /**
     * These hold the last requested unit id and ad object; each load overwrites them, so only the
     * newest ad of each format stays referenced.
     */
    @Nullable
    private static String rewardAdUnitId;
    @Nullable
    private static ATRewardVideoAd rewardVideoAd;
    @Nullable
    private static String interstitialAdUnitId;
    @Nullable
    private static ATInterstitial interstitialAd;

    private void loadRewardVideo(String adUnitId) {
        rewardAdUnitId = adUnitId;
        rewardVideoAd = new ATRewardVideoAd(App.holder.getAppContext(), rewardAdUnitId);
        rewardVideoAd.setAdListener(null);
        // Loading starts only when the newly built ad object does not already report a ready ad.
        if (!(rewardVideoAd != null ? rewardVideoAd.isAdReady() : true)) {
            if (rewardVideoAd != null) {
                rewardVideoAd.load();
            }
        }
    }

    public static final void loadRewardVideoFor(AdPreloader adPreloader, String adUnitId) {
        adPreloader.loadRewardVideo(adUnitId);
    }

    public static final void loadInterstitialFor(AdPreloader adPreloader, String adUnitId) {
        adPreloader.loadInterstitial(adUnitId);
    }

    private void loadInterstitial(String adUnitId) {
        interstitialAdUnitId = adUnitId;
        interstitialAd = new ATInterstitial(App.holder.getAppContext(), interstitialAdUnitId);
        interstitialAd.setAdListener(null);
        if (!(interstitialAd != null ? interstitialAd.isAdReady() : true)) {
            if (interstitialAd != null) {
                interstitialAd.load();
            }
        }
    }

    public final void preloadAds() {
        AdRequestHelper.launch(AdSceneType.PRELOAD, null, null, new PreloadContinuation(null), 3, null);
    }
}
