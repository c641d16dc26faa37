/*
 * Stand-in for the AnyThink ad SDK's interstitial ad (com.anythink.interstitial.api.ATInterstitial), not served.
 * Like the SDK it keeps a loaded ad per placement for the application, whichever instance loaded it:
 * load() answers through the listener on the main thread, show() takes the loaded ad and reports
 * show and close, in that order.
 */
package com.anythink.interstitial.api;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATSDK;

import java.util.Set;

public class ATInterstitial {
    private final Context appContext;
    private final String placementId;
    private ATInterstitialListener listener;

    public ATInterstitial(Context context, String placementId) {
        this.appContext = context.getApplicationContext();
        this.placementId = placementId;
    }

    public void setAdListener(ATInterstitialListener listener) {
        this.listener = listener;
    }

    public void load() {
        ATSDK.answer(() -> {
            if (ATSDK.fills()) {
                loadedHere().add("interstitial:" + placementId);
                if (listener != null) {
                    listener.onInterstitialAdLoaded();
                }
            } else if (listener != null) {
                listener.onInterstitialAdLoadFail(ATSDK.noFillError(placementId));
            }
        });
    }

    public boolean isAdReady() {
        return loadedHere().contains("interstitial:" + placementId);
    }

    /**
     * The activity is unused, and nothing is displayed.
     */
    public void show(Activity activity) {
        if (!loadedHere().remove("interstitial:" + placementId)) {
            return;
        }
        ATAdInfo adInfo = new ATAdInfo(placementId);
        // Close follows show at once here; the SDK reports close only when the user dismisses the
        // ad.
        ATSDK.answer(() -> {
            if (listener != null) {
                listener.onInterstitialAdShow(adInfo);
                listener.onInterstitialAdClose(adInfo);
            }
        });
    }

    private Set<String> loadedHere() {
        return ATSDK.loadedAds(appContext);
    }
}
