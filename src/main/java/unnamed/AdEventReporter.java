/*
 * Passes ad events straight through to EventTracker.trackEvent, unchanged.
 */
package unnamed;

import com.anythink.core.api.ATAdInfo;

/** Reporting of ad events (loads, shows, clicks) through EventTracker. */
public final class AdEventReporter {
    private AdEventReporter() {
    }

    public static void reportEvent(ATAdInfo adInfo, String placementId, String event, String adType) {
        EventTracker.trackEvent(adInfo, placementId, event, adType);
    }

    /**
     * Same as reportEvent: the event is logged at once and not held back.
     */
    public static void logCachedEvent(ATAdInfo adInfo, String placementId, String event, String adType) {
        reportEvent(adInfo, placementId, event, adType);
    }
}
