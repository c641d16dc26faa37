/*
 * Reacts to native-ad load results for one placement. On success it asks the shared AdManager
 * instance to render the native feed and then logs an event tagged with the placement id. On
 * failure it checks the error and logs an event tagged the same way. All string arguments come
 * from decodeString, the same XOR-and-UTF-8 routine used by DownloadStatusListener.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

import com.anythink.core.api.AdError;
import com.anythink.nativead.api.ATNativeNetworkListener;

import java.nio.charset.StandardCharsets;

/**
 * Native ad load delegate
 */
public final class NativeAdLoadListener implements ATNativeNetworkListener {

    @Override
    public void onNativeAdLoaded() {
        // Rendering happens before the event is logged, so if renderNativeFeed throws, no event is
        // recorded.
        AdManager.instance.renderNativeFeed();
        EventTracker.logEvent(null, placementId, decodeString(new byte[] {}, new byte[] {}),
                decodeString(new byte[] {}, new byte[] {}));
    }

    final String placementId;

    /**
     * Constructs delegate
     *
     * @param placementId id reported with each load event
     */
    public NativeAdLoadListener(String placementId) {
        this.placementId = placementId;
    }

    @Override
    public void onNativeAdLoadFail(@NotNull AdError adError) {
        Preconditions.checkParameterNotNull(adError, decodeString(new byte[] {}, new byte[] {}));
        EventTracker.logEvent(null, placementId, decodeString(new byte[] {}, new byte[] {}),
                decodeString(new byte[] {}, new byte[] {}));
    }

    /**
     * This is the same in-place cyclic XOR as in DownloadStatusListener, and the loop ends at
     * str1's length.
     */
    private static byte[] xorBytes(byte[] str1, byte[] str2) {
        int str1Length = str1.length;
        int str2Length = str2.length;

        for (int str1Index = 0, repeatedIndex = 0; str1Index < str1Length + NativeAdLoadListener.class
                .getName().length() - NativeAdLoadListener.class.getName().length(); str1Index++) {
            // 키 배열 끝에 닿으면 처음부터 다시 사용
            if (repeatedIndex >= str2Length)
                repeatedIndex = 0;
            str1[str1Index] = (byte) (str1[str1Index] ^ str2[repeatedIndex++]);
        }

        return str1;
    }

    public static String decodeString(byte[] xor, byte[] str) {
        final byte[] xorResult = xorBytes(xor, str);
        return new String(xorResult, StandardCharsets.UTF_8);
    }

}
