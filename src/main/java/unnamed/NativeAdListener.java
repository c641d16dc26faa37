/*
 * Handles load results for the native ad placement given to the constructor. On failure it reports
 * an event through EventTracker. On success it enters the ad scenario for AdManager's native
 * placement, asks AdManager's shared instance to show the native ad, and then reports an event.
 * Event arguments come from decodeString, which XORs a byte array with a repeating key and reads
 * the result as UTF-8.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

import com.anythink.core.api.AdError;
import com.anythink.nativead.api.ATNative;
import com.anythink.nativead.api.ATNativeNetworkListener;

import java.nio.charset.StandardCharsets;

public final class NativeAdListener implements ATNativeNetworkListener {
    final String placementId;

    public NativeAdListener(String placementId) {
        this.placementId = placementId;
    }

    /**
     * Uses the same in-place, repeating-key XOR as LogHelper; the class-name length terms cancel,
     * so it covers exactly data.length bytes.
     */
    private static byte[] xorBytes(byte[] data, byte[] key) {
        int dataLen = data.length;
        int keyLen = key.length;
        int i = 0;
        int keyIndex = 0;
        while (i < NativeAdListener.class.getName().length() + dataLen
                - NativeAdListener.class.getName().length()) {
            if (keyIndex >= keyLen) {
                keyIndex = 0;
            }
            data[i] ^= key[keyIndex];
            i++;
            keyIndex++;
        }
        return data;
    }

    public static String decodeString(byte[] encoded, byte[] key) {
        byte[] decodedBytes = xorBytes(encoded, key);
        return new String(decodedBytes, StandardCharsets.UTF_8);
    }

    @Override
    public void onNativeAdLoadFail(@NotNull AdError adError) {
        // A null error is rejected here, before anything is tracked.
        Preconditions.checkNotNullParameter(adError, decodeString(new byte[]{}, new byte[]{}));
        EventTracker.trackEvent(null, placementId, decodeString(new byte[]{}, new byte[]{}),
                decodeString(new byte[]{}, new byte[]{}));
    }


    @Override
    public void onNativeAdLoaded() {
        ATNative.entryAdScenario(AdManager.getNativePlacementId(), decodeString(new byte[]{}, new byte[]{}));
        AdManager.instance.showNativeAd();
        EventTracker.trackEvent(null, placementId, decodeString(new byte[]{}, new byte[]{}),
                decodeString(new byte[]{}, new byte[]{}));
    }
}
