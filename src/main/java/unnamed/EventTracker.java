/*
 * Writes ad events to the Android log at info level under one tag. The variants below all lead to
 * the same line format.
 */
package unnamed;

import android.util.Log;

import com.anythink.core.api.ATAdInfo;

/** Tracking of ad events: each event is written to the log with its placement and the ad it concerns. */
public final class EventTracker {
    private static final String TAG = "EventTracker";

    private EventTracker() {
    }

    public static void trackEvent(ATAdInfo adInfo, String placementId, String event, String adType) {
        // The ad info is appended only when present, so an event without one ends after the
        // placement id.
        Log.i(TAG, "event " + event + " " + adType + " placement " + placementId + (adInfo != null ? " " + adInfo : ""));
    }

    /**
     * Same output as trackEvent; load events use the same format.
     */
    public static void trackLoad(ATAdInfo adInfo, String placementId, String event, String adType) {
        trackEvent(adInfo, placementId, event, adType);
    }

    public static void logEvent(ATAdInfo adInfo, String placementId, String event, String adType) {
        trackEvent(adInfo, placementId, event, adType);
    }

    public static void trackSimple(String event) {
        Log.i(TAG, "event " + event);
    }
}
