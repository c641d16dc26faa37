/*
 * Writes ad events, warnings and errors to the Android log under one tag, and hands null checks on
 * to Preconditions.
 */
package unnamed;

import android.util.Log;

/** Logging of ad events and the null checks the ad listeners make. */
public final class AdEventLogger {
    private static final String TAG = "AdEventLogger";

    private AdEventLogger() {
    }

    /**
     * Logged at debug level as "event: value"; a null value prints as "null".
     */
    public static void logEvent(Object value, String event) {
        Log.d(TAG, event + ": " + value);
    }

    public static void logWarning(String message) {
        Log.w(TAG, message);
    }

    public static void logError(String message) {
        Log.e(TAG, message);
    }

    /**
     * Returns the checked value itself, so the check can be used inline.
     */
    public static <T> T checkNotNull(T value) {
        return Preconditions.checkNotNull(value);
    }

    public static void checkNotNullParameter(Object value, String parameter) {
        Preconditions.checkNotNullParameter(value, parameter);
    }
}
