package unnamed;

import android.util.Log;

import com.anythink.core.api.ATAdInfo;

/** Reporting of ad events (loads, shows, clicks) to the log, with the placement and the ad they concern. */
public final class AdEventReporter {
    private static final String TAG = "AdEventReporter";

    private AdEventReporter() {
    }

    public static void reportEvent(ATAdInfo adInfo, String placementId, String event, String adType) {
        Log.i(TAG, "event " + event + " " + adType + " placement " + placementId + (adInfo != null ? " " + adInfo : ""));
    }

    public static void logCachedEvent(ATAdInfo adInfo, String placementId, String event, String adType) {
        reportEvent(adInfo, placementId, event, adType);
    }
}
