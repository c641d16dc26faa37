/*
 * Stand-in for the AnyThink ad SDK's native-ad loader (com.anythink.nativead.api.ATNative), not served.
 * makeAdRequest() answers through the listener on the main thread; a filled request leaves one
 * NativeAd for getNativeAd() to take.
 */
package com.anythink.nativead.api;

import android.content.Context;

import com.anythink.core.api.ATSDK;

import java.util.Map;

public class ATNative {
    private final String placementId;
    private final ATNativeNetworkListener listener;
    private Map<String, Object> localExtra;
    private NativeAd loadedAd;

    public ATNative(Context context, String placementId, ATNativeNetworkListener listener) {
        this.placementId = placementId;
        this.listener = listener;
    }

    /** Records that the app entered a scenario where it may show the placement's ad; the stand-in reports no statistics. */
    public static void entryAdScenario(String placementId, String scenarioId) {
    }

    /**
     * Kept but never read here; the SDK uses these extras for the ad request.
     */
    public void setLocalExtra(Map<String, Object> extra) {
        localExtra = extra;
    }

    public void makeAdRequest() {
        ATSDK.answer(() -> {
            if (ATSDK.fills()) {
                loadedAd = new NativeAd(placementId);
                listener.onNativeAdLoaded();
            } else {
                listener.onNativeAdLoadFail(ATSDK.noFillError(placementId));
            }
        });
    }

    public NativeAd getNativeAd() {
        NativeAd ad = loadedAd;
        loadedAd = null;
        return ad;
    }

    /**
     * The scenario id is ignored.
     */
    public NativeAd getNativeAd(String scenarioId) {
        return getNativeAd();
    }
}
