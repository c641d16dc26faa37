/*
 * Forwards native-ad events from the AnyThink SDK to AdEventLogger, passing the view or ad info
 * with a label built by decodeString. Clicks and impressions are also sent to AdEventReporter with
 * the placement id and two more labels. An impression also turns the banner off through
 * AdManager.setBannerEnabled(false). Each label comes from XOR-ing a byte array with a repeating
 * key and reading the result as UTF-8.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

import com.anythink.core.api.ATAdInfo;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeEventExListener;

import java.nio.charset.StandardCharsets;

public final class NativeAdEventCallback implements ATNativeEventExListener {
    // XORs the data in place with the key, repeating the key as needed.
    private static byte[] xorBytes(byte[] data, byte[] key) {
        int length = data.length;
        int keyLength = key.length;
        int i = 0;
        int keyIndex = 0;
        // The class-name length is added and then subtracted, so the loop runs exactly data.length
        // times. An empty data array returns at once without touching the key. An empty key with
        // non-empty data throws ArrayIndexOutOfBoundsException.
        while (i < NativeAdEventCallback.class.getName().length() + length
                - NativeAdEventCallback.class.getName().length()) {
            // Wraps back to the start of the key, so with a 3-byte key the data at index 3 uses
            // key[0] and index 4 uses key[1].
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
        // The XOR overwrites the caller's array, so the bytes passed in are changed and no longer
        // hold their input values after this call.
        byte[] decoded = xorBytes(data, key);
        return new String(decoded, StandardCharsets.UTF_8);
    }

    @Override
    public void onAdClicked(@NotNull ATNativeAdView atNativeAdView, @NotNull ATAdInfo atAdInfo) {
        AdEventLogger.logEvent(atNativeAdView,
                decodeString(new byte[]{}, new byte[]{}));
        AdEventLogger.logEvent(atAdInfo,
                decodeString(new byte[]{}, new byte[]{}));
        // The click report is wrapped so that any exception from getPlacementId or logCachedEvent
        // is printed and swallowed, and the callback still returns normally.
        try {
            AdEventReporter.logCachedEvent(atAdInfo, atAdInfo.getPlacementId(),
                    decodeString(new byte[]{},
                    new byte[]{}),
                    decodeString(new byte[]{},
                    new byte[]{}));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onAdImpressed(@NotNull ATNativeAdView atNativeAdView, @NotNull ATAdInfo atAdInfo) {
        AdEventLogger.logEvent(atNativeAdView,
                decodeString(new byte[]{},
                new byte[]{}));
        AdEventLogger.logEvent(atAdInfo,
                decodeString(new byte[]{}, new byte[]{}));
        // The banner flag is cleared before the report, so it stays off even if the uncaught
        // report call below throws back into the SDK.
        AdManager.setBannerEnabled(false);
        AdEventReporter.logCachedEvent(atAdInfo, atAdInfo.getPlacementId(),
                decodeString(new byte[]{},
                new byte[]{}),
                decodeString(new byte[]{},
                new byte[]{}));
    }

    @Override
    public void onAdVideoEnd(@NotNull ATNativeAdView atNativeAdView) {
        AdEventLogger.logEvent(atNativeAdView,
                decodeString(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onAdVideoProgress(@NotNull ATNativeAdView atNativeAdView, int progress) {
        // The progress value is not passed on; each progress callback logs only the view.
        AdEventLogger.logEvent(atNativeAdView,
                decodeString(new byte[]{},
                new byte[]{}));
    }

    @Override
    public void onAdVideoStart(@NotNull ATNativeAdView atNativeAdView) {
        AdEventLogger.logEvent(atNativeAdView,
                decodeString(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onDeeplinkCallback(@NotNull ATNativeAdView atNativeAdView, @NotNull ATAdInfo atAdInfo, boolean success) {
        AdEventLogger.logEvent(atNativeAdView,
                decodeString(new byte[]{},
                new byte[]{}));
        AdEventLogger.logEvent(atAdInfo,
                decodeString(new byte[]{}, new byte[]{}));
    }
}
