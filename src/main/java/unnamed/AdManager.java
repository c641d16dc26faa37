/*
 * Wraps the AnyThink SDK's native, reward video and interstitial formats behind one singleton
 * whose state lives entirely in static fields. bindViews stores the activity and looks up the ad
 * views; each load method then initializes the SDK through AdSdkInitializer, reports the load to
 * EventTracker, records the placement id and creates an SDK object with its listener. showNativeAd
 * and renderNativeFeed take an ad already loaded by their loader and render it, either as an
 * express ad or through NativeAdRenderer for self-rendered material. Calls therefore need
 * bindViews first, then a load, then the matching show or render.
 */
package unnamed;

import androidx.annotation.Nullable;

import androidx.annotation.NonNull;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import com.anythink.core.api.IATThirdPartyMaterial;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.nativead.api.ATNative;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativePrepareExInfo;
import com.anythink.nativead.api.ATNativePrepareInfo;
import com.anythink.nativead.api.NativeAd;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.sysavel.efssnyypva.R;

import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 广告管理器（AnyThink SDK）
 */
public final class AdManager {

    /**
     * Single shared instance; the constructor is private, and every field it works on is static,
     * so all callers share one set of ad state.
     */
    @NonNull
    public static final AdManager instance = new AdManager();

    public static final String getNativePlacementId() {
        return nativePlacementId;
    }

    /**
     * Set by loadNativeAd and read back through getNativePlacementId.
     */
    private static @Nullable String nativePlacementId;
    private static @Nullable ATNative nativeLoader;
    /**
     * The ad currently shown by showNativeAd, kept so it can be destroyed when replaced or by
     * destroyNativeAd; ads rendered by renderNativeFeed are not stored here.
     */
    private static @Nullable NativeAd nativeAd;
    /**
     * Found by bindViews; its width sizes the loadNativeAd request and showNativeAd renders into
     * it.
     */
    private static @Nullable ATNativeAdView nativeAdContainer;
    /**
     * Passed to NativeAdRenderer and used as the self-render view for non-express ads in
     * renderNativeFeed.
     */
    private static @Nullable View clickView;
    private static @Nullable ATRewardVideoAd rewardVideoAd;
    private static @Nullable String rewardPlacementId;
    private static boolean rewardEnabled = true;
    private static @Nullable ATInterstitial interstitialAd;
    private static @Nullable String interstitialPlacementId;
    private static boolean interstitialEnabled = true;
    /**
     * Passed to NativeAdRenderer and renderAdContainer when showNativeAd renders non-express
     * material.
     */
    private static @Nullable View mediaView;
    /**
     * Set only by bindViews and read by every load and self-render path, so bindViews must be
     * called first.
     */
    private static Activity currentActivity;

    /**
     * Loader for the second native slot, created by loadNativeFeedAd and read by renderNativeFeed.
     */
    private static @Nullable ATNative nativeFeedLoader;

    private static @Nullable String nativeFeedPlacementId;
    /**
     * Feed-slot container; loadNativeFeedAd sizes its request from it and renderNativeFeed renders
     * both express and self-rendered ads into it.
     */
    private static @Nullable ATNativeAdView nativeExpressView;
    private static boolean nativeEnabled = true;
    private static boolean bannerEnabled = true;

    /**
     * Releases the ad kept by showNativeAd and clears the reference, so a second call does
     * nothing.
     */
    public final void destroyNativeAd() {
        if (nativeAd != null) {
            Preconditions.checkNotNull(nativeAd);
            nativeAd.destory();
            nativeAd = null;
        }
    }

    /**
     * Renders the ad already held by the feed loader into nativeExpressView; loadNativeFeedAd must
     * have run, and when no ad is ready the method returns without touching the view.
     */
    public final void renderNativeFeed() {
        Preconditions.checkNotNull(nativeFeedLoader);
        NativeAd ad = nativeFeedLoader.getNativeAd();
        if (ad != null) {
            Preconditions.checkNotNull(nativeExpressView);
            nativeExpressView.setVisibility(View.VISIBLE);
            // Fresh listeners are attached on each render; the ad is not kept in a field, so
            // destroyNativeAd does not release it.
            ad.setNativeEventListener(new NativeAdEventListener());
            ad.setDislikeCallbackListener(new NativeDislikeCloseListener());
            Preconditions.checkNotNull(nativeExpressView);
            // Clears whatever the previous render left before the new ad is placed.
            nativeExpressView.removeAllViews();
            View selfRenderView = null;
            ATNativePrepareInfo info = null;

            try {
                info = new ATNativePrepareExInfo();
                ATNativeAdView adView;
                // Express ads render themselves into the container; for other material
                // NativeAdRenderer binds it to clickView and fills info, and clickView is then
                // handed over as the self-render view.
                if (ad.isNativeExpress()) {
                    adView = nativeExpressView;
                } else {
                    if (currentActivity == null) {
                        Preconditions.throwNullPointer(decodeString(new byte[]{}, new byte[]{}));
                    }

                    NativeAdRenderer.render(currentActivity, ad.getAdMaterial(), clickView, info);
                    adView = nativeExpressView;
                    selfRenderView = clickView;
                }
                ad.renderAdContainer(adView, selfRenderView);

                // For non-express material whose interaction type is 1, a TextView call-to-action
                // view found in info is wrapped in a DownloadStatusUpdater and set as the download
                // listener.
                if (!ad.isNativeExpress()) {
                    IATThirdPartyMaterial material = ad.getAdMaterial();
                    boolean downloadType = material != null && material.getNativeAdInteractionType() == 1;
                    if (downloadType && info.getCtaView() instanceof TextView) {
                        View ctaView = info.getCtaView();
                        Preconditions.checkNotNullExpressionValue(ctaView, decodeString(new byte[]{}, new byte[]{}));
                        TextView ctaText = (TextView) ctaView;
                        ad.setAdDownloadListener(new DownloadStatusUpdater(ctaText));
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Runs after the try block even when rendering threw, so prepare may receive a partly
            // filled info, or null if creating it failed.
            ad.prepare(nativeExpressView, info);
        }
    }

    public static final ATInterstitial getInterstitial() {
        return interstitialAd;
    }

    public static final void setInterstitialEnabled(boolean enabled) {
        interstitialEnabled = enabled;
    }

    /**
     * Each call creates a new reward video ad for placementId, replacing the one in rewardVideoAd,
     * and attaches a RewardVideoCallback carrying placementId and callback.
     */
    public final void loadRewardVideo(@NonNull String placementId, @NonNull AdCloseCallback callback) {
        Preconditions.checkNotNullParameter(placementId, decodeString(new byte[]{}, new byte[]{}));
        Preconditions.checkNotNullParameter(callback, decodeString(new byte[]{}, new byte[]{}));
        if (currentActivity == null) {
            Preconditions.throwNullPointer(decodeString(new byte[]{}, new byte[]{}));
        }

        AdSdkInitializer.initialize(currentActivity);
        EventTracker.trackLoad(null, placementId, decodeString(new byte[]{}, new byte[]{}), decodeString(new byte[]{}, new byte[]{}));
        rewardPlacementId = placementId;
        if (currentActivity == null) {
            Preconditions.throwNullPointer(decodeString(new byte[]{}, new byte[]{}));
        }

        rewardVideoAd = new ATRewardVideoAd(currentActivity, rewardPlacementId);
        Preconditions.checkNotNull(rewardVideoAd);
        rewardVideoAd.setAdListener(new RewardVideoCallback(placementId, callback));
        Preconditions.checkNotNull(rewardVideoAd);
        // If an ad is already ready, showing starts through AdRequestHelper.launch with
        // RewardVideoShowContinuation instead of loading again; otherwise load is requested and
        // its outcome goes to the listener set above.
        if (rewardVideoAd.isAdReady()) {
            AdRequestHelper.launch(AdSceneType.DEFAULT, null, null, new RewardVideoShowContinuation(null), 3, null);
        } else {
            Preconditions.checkNotNull(rewardVideoAd);
            rewardVideoAd.load();
        }

    }

    public static final boolean getInterstitialEnabled() {
        return interstitialEnabled;
    }

    public static final void setNativeEnabled(boolean enabled) {
        nativeEnabled = enabled;
    }

    @SuppressLint({"StaticFieldLeak"})
    public final void showNativeAd() {
        // Shows the ad loaded by loadNativeAd in nativeAdContainer; does nothing when the loader
        // has no ad yet.
        Preconditions.checkNotNull(nativeLoader);
        NativeAd ad = nativeLoader.getNativeAd();
        if (ad != null) {
            Preconditions.checkNotNull(nativeAdContainer);
            nativeAdContainer.setVisibility(View.VISIBLE);
            // The previously shown ad is destroyed before the new one takes its place, so at most
            // one ad is held in nativeAd.
            if (nativeAd != null) {
                Preconditions.checkNotNull(nativeAd);
                nativeAd.destory();
            }

            nativeAd = ad;
            Preconditions.checkNotNull(ad);
            ad.setNativeEventListener(new NativeAdEventCallback());
            Preconditions.checkNotNull(nativeAd);
            nativeAd.setDislikeCallbackListener(new NativeDislikeListener());
            Preconditions.checkNotNull(nativeAdContainer);
            nativeAdContainer.removeAllViews();
            ATNativePrepareInfo info = null;

            try {
                info = new ATNativePrepareExInfo();
                Preconditions.checkNotNull(nativeAd);
                // Express ads fill the container directly; other material is laid out by
                // NativeAdRenderer around mediaView, which is then passed as the self-render view.
                if (nativeAd.isNativeExpress()) {
                    Preconditions.checkNotNull(nativeAd);
                    nativeAd.renderAdContainer(nativeAdContainer, null);
                } else {
                    if (currentActivity == null) {
                        Preconditions.throwNullPointer(decodeString(new byte[]{}, new byte[]{}));
                    }

                    NativeAdRenderer.render(currentActivity, nativeAd != null ? nativeAd.getAdMaterial() : null, mediaView, info);
                    if (nativeAd != null) {
                        nativeAd.renderAdContainer(nativeAdContainer, mediaView);
                    }
                }

                // Same interaction-type 1 check as renderNativeFeed, here attaching a
                // DownloadStatusListener to the TextView call-to-action view.
                if (nativeAd != null && !nativeAd.isNativeExpress()) {
                    IATThirdPartyMaterial material;
                    boolean downloadType = nativeAd != null && (material = nativeAd.getAdMaterial()) != null && material.getNativeAdInteractionType() == 1;
                    if (downloadType && info.getCtaView() instanceof TextView) {
                        View ctaView = info.getCtaView();
                        Preconditions.checkNotNullExpressionValue(ctaView, decodeString(new byte[]{}, new byte[]{}));
                        TextView ctaText = (TextView) ctaView;
                        if (nativeAd != null) {
                            nativeAd.setAdDownloadListener(new DownloadStatusListener(ctaText));
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Reached even if the try block threw, with info possibly partial or null.
            Preconditions.checkNotNull(nativeAd);
            nativeAd.prepare(nativeAdContainer, info);
        }
    }

    /**
     * XORs each byte of bytesToDecode in place with the key, cycling through the key, and returns
     * the same array. Example: data {5, 6, 7} with key {1, 2} gives {5^1, 6^2, 7^1} = {4, 4, 6}.
     * Non-empty data needs a non-empty key, since key[0] is read.
     */
    private static byte[] xorBytes(byte[] bytesToDecode, byte[] key) {
        int keyLength = key.length;
        int bytesLength = bytesToDecode.length;
        int currentIndex = 0;
        // Adding and then subtracting the class name length cancels out, so limit equals
        // bytesLength.
        int limit = bytesLength + AdManager.class.getName().length() - AdManager.class.getName().length();
        for (int i = 0; i < limit; i++) {
            // Wraps the key index back to 0 after the last key byte.
            if (currentIndex >= keyLength) {
                currentIndex = 0;
            }
            bytesToDecode[i] = (byte) (bytesToDecode[i] ^ key[currentIndex]);
            currentIndex++;
        }

        return bytesToDecode;
    }

    /**
     * Reads the XOR result as UTF-8; because xorBytes overwrites the input, passing the same array
     * again would XOR it back to its earlier bytes.
     */
    public static String decodeString(byte[] bytesToDecode, byte[] key) {
        // Decrypt the XOR encryption
        byte[] decryptedBytes = xorBytes(bytesToDecode, key);
        return new String(decryptedBytes, StandardCharsets.UTF_8);
    }

    /**
     * Requests a native ad for the main slot, sized to nativeAdContainer; currentActivity and
     * nativeAdContainer are read here, so bindViews must have run.
     */
    public final void loadNativeAd(@NonNull String placementId) {
        Preconditions.checkNotNullParameter(placementId, decodeString(new byte[]{}, new byte[]{}));
        if (currentActivity == null) {
            Preconditions.throwNullPointer(decodeString(new byte[]{}, new byte[]{}));
        }

        AdSdkInitializer.initialize(currentActivity);
        EventTracker.trackLoad(null, placementId, decodeString(new byte[]{}, new byte[]{}), decodeString(new byte[]{}, new byte[]{}));
        nativePlacementId = placementId;
        if (currentActivity == null) {
            Preconditions.throwNullPointer(decodeString(new byte[]{}, new byte[]{}));
        }

        NativeAdListener listener = new NativeAdListener(placementId);
        nativeLoader = new ATNative(currentActivity, nativePlacementId, listener);
        Preconditions.checkNotNull(nativeAdContainer);
        int adWidth;
        // A zero width, as before layout, falls back to the display width in pixels.
        if (nativeAdContainer.getWidth() != 0) {
            Preconditions.checkNotNull(nativeAdContainer);
            adWidth = nativeAdContainer.getWidth();
        } else {
            if (currentActivity == null) {
                Preconditions.throwNullPointer(decodeString(new byte[]{}, new byte[]{}));
            }

            adWidth = currentActivity.getResources().getDisplayMetrics().widthPixels;
        }

        // height is 3/4 of the width
        int adHeight = adWidth * 3 / 4;
        // Example: a width of 1080 gives 1080 * 3 / 4 = 810; integer division truncates, so 1001
        // gives 750. Both values reach the loader as local extras, under keys from decodeString,
        // before the request is made.
        Map<String, Object> nativeParams = new LinkedHashMap<>();
        nativeParams.put(decodeString(new byte[]{}, new byte[]{}), adWidth);
        nativeParams.put(decodeString(new byte[]{}, new byte[]{}), adHeight);
        if (nativeLoader != null) {
            nativeLoader.setLocalExtra(nativeParams);
        }

        Preconditions.checkNotNull(nativeLoader);
        nativeLoader.makeAdRequest();
    }

    /**
     * Stores the activity and looks up the four ad views by id. Both container backgrounds are
     * cast to AnimationDrawable and started, so the layout must give each container an
     * animation-list background or the cast fails.
     */
    public final void bindViews(@NonNull Activity activity) {
        Preconditions.checkNotNullParameter(activity, decodeString(new byte[]{}, new byte[]{}));
        currentActivity = activity;
        nativeAdContainer = activity.findViewById(R.id.native_ad_container);
        nativeExpressView = activity.findViewById(R.id.native_express_view);
        mediaView = activity.findViewById(R.id.media_view);
        clickView = activity.findViewById(R.id.click_view);
        Drawable containerBackground;
        if (nativeAdContainer != null) {
            containerBackground = nativeAdContainer.getBackground();
        } else {
            containerBackground = null;
        }

        Preconditions.checkNotNullExpressionValue(containerBackground, decodeString(new byte[]{}, new byte[]{}));
        ((AnimationDrawable) containerBackground).start();
        Drawable expressBackground = null;
        if (nativeExpressView != null) {
            expressBackground = nativeExpressView.getBackground();
        }

        Preconditions.checkNotNullExpressionValue(expressBackground, decodeString(new byte[]{}, new byte[]{}));
        ((AnimationDrawable) expressBackground).start();
    }

    /**
     * Same flow as loadNativeAd for the feed slot: sizes the request from nativeExpressView and
     * stores the loader in nativeFeedLoader for renderNativeFeed.
     */
    public final void loadNativeFeedAd(@NonNull String placementId) {
        Preconditions.checkNotNullParameter(placementId, decodeString(new byte[]{}, new byte[]{}));
        if (currentActivity == null) {
            Preconditions.throwNullPointer(decodeString(new byte[]{}, new byte[]{}));
        }

        AdSdkInitializer.initialize(currentActivity);
        EventTracker.trackLoad(null, placementId, decodeString(new byte[]{}, new byte[]{}), decodeString(new byte[]{}, new byte[]{}));
        nativeFeedPlacementId = placementId;
        if (currentActivity == null) {
            Preconditions.throwNullPointer(decodeString(new byte[]{}, new byte[]{}));
        }

        NativeAdLoadListener listener = new NativeAdLoadListener(placementId);
        nativeFeedLoader = new ATNative(currentActivity, nativeFeedPlacementId, listener);
        Preconditions.checkNotNull(nativeExpressView);
        int adWidth;
        if (nativeExpressView.getWidth() != 0) {
            Preconditions.checkNotNull(nativeExpressView);
            adWidth = nativeExpressView.getWidth();
        } else {
            if (currentActivity == null) {
                Preconditions.throwNullPointer(decodeString(new byte[]{}, new byte[]{}));
            }

            adWidth = currentActivity.getResources().getDisplayMetrics().widthPixels;
        }

        // height is 3/4 of the width
        int adHeight = adWidth * 3 / 4;
        Map<String, Object> nativeParams = new LinkedHashMap<>();
        nativeParams.put(decodeString(new byte[]{}, new byte[]{}), adWidth);
        nativeParams.put(decodeString(new byte[]{}, new byte[]{}), adHeight);
        if (nativeFeedLoader != null) {
            nativeFeedLoader.setLocalExtra(nativeParams);
        }

        Preconditions.checkNotNull(nativeFeedLoader);
        nativeFeedLoader.makeAdRequest();
    }

    /**
     * Mirrors loadRewardVideo: a new ATInterstitial replaces interstitialAd, gets an
     * InterstitialAdListener, and is either shown through ShowInterstitialCoroutine when already
     * ready or loaded.
     */
    public final void loadInterstitial(@NonNull String placementId, @NonNull AdCloseCallback callback) {
        Preconditions.checkNotNullParameter(placementId, decodeString(new byte[]{}, new byte[]{}));
        Preconditions.checkNotNullParameter(callback, decodeString(new byte[]{}, new byte[]{}));
        if (currentActivity == null) {
            Preconditions.throwNullPointer(decodeString(new byte[]{}, new byte[]{}));
        }

        AdSdkInitializer.initialize(currentActivity);
        EventTracker.trackLoad(null, placementId, decodeString(new byte[]{}, new byte[]{}), decodeString(new byte[]{}, new byte[]{}));
        interstitialPlacementId = placementId;
        if (currentActivity == null) {
            Preconditions.throwNullPointer(decodeString(new byte[]{}, new byte[]{}));
        }

        interstitialAd = new ATInterstitial(currentActivity, interstitialPlacementId);
        Preconditions.checkNotNull(interstitialAd);
        interstitialAd.setAdListener(new InterstitialAdListener(placementId, callback));
        Preconditions.checkNotNull(interstitialAd);
        if (interstitialAd.isAdReady()) {
            AdRequestHelper.launch(AdSceneType.DEFAULT, null, null, new ShowInterstitialCoroutine(null), 3, null);
        } else {
            Preconditions.checkNotNull(interstitialAd);
            interstitialAd.load();
        }

    }

    public static final ATRewardVideoAd getRewardVideoAd() {
        return rewardVideoAd;
    }

    public static final void setBannerEnabled(boolean enabled) {
        bannerEnabled = enabled;
    }

    public static final void setRewardEnabled(boolean enabled) {
        rewardEnabled = enabled;
    }

    public static final boolean getRewardEnabled() {
        return rewardEnabled;
    }

    /**
     * Returns the activity last passed to bindViews, or null before the first call.
     */
    public static final Activity getActivity() {
        return currentActivity;
    }

    /**
     * Private, so instance is the only object of this class.
     */
    private AdManager() {
    }
}
