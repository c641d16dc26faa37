/*
 * Stand-in for the AnyThink ad SDK's rewarded video (com.anythink.rewardvideo.api.ATRewardVideoAd), not served.
 * Like the SDK it keeps a loaded video per placement for the application, whichever instance loaded it:
 * load() answers through the listener on the main thread, show() takes the loaded video and reports
 * play start, play end, reward and close, in that order.
 */
package com.anythink.rewardvideo.api;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATSDK;
import com.anythink.dlopt.api.ATAppDownloadListener;

import java.util.Set;

public class ATRewardVideoAd {
    private final Context appContext;
    private final String placementId;
    private ATRewardVideoListener listener;

    public ATRewardVideoAd(Context context, String placementId) {
        this.appContext = context.getApplicationContext();
        this.placementId = placementId;
    }

    public void setAdListener(ATRewardVideoListener listener) {
        this.listener = listener;
    }

    /** The stand-in reports no ad-source status; the app only clears its listener. */
    public void setAdSourceStatusListener(Object listener) {
    }

    /** The stand-in's videos download nothing; the app only clears its listener. */
    public void setAdDownloadListener(ATAppDownloadListener listener) {
    }

    public void load() {
        ATSDK.answer(() -> {
            if (ATSDK.fills()) {
                loadedHere().add("reward:" + placementId);
                if (listener != null) {
                    listener.onRewardedVideoAdLoaded();
                }
            } else if (listener != null) {
                listener.onRewardedVideoAdFailed(ATSDK.noFillError(placementId));
            }
        });
    }

    public boolean isAdReady() {
        return loadedHere().contains("reward:" + placementId);
    }

    /**
     * The activity is ignored and no screen opens: the four callbacks come back to back, and play
     * failure and click are never reported. The SDK plays the video full-screen in that activity.
     */
    public void show(Activity activity) {
        if (!loadedHere().remove("reward:" + placementId)) {
            return;
        }
        ATAdInfo adInfo = new ATAdInfo(placementId);
        ATSDK.answer(() -> {
            if (listener != null) {
                listener.onRewardedVideoAdPlayStart(adInfo);
                listener.onRewardedVideoAdPlayEnd(adInfo);
                listener.onReward(adInfo);
                listener.onRewardedVideoAdClosed(adInfo);
            }
        });
    }

    private Set<String> loadedHere() {
        return ATSDK.loadedAds(appContext);
    }
}
