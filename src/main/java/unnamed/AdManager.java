package unnamed;

import androidx.annotation.Nullable;

import androidx.annotation.NonNull;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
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

    @NonNull
    public static final AdManager instance = new AdManager();

    public static final String getNativePlacementId() {
        return nativePlacementId;
    }

    private static @Nullable String nativePlacementId;
    private static @Nullable ATNative nativeLoader;
    private static @Nullable NativeAd nativeAd;
    private static @Nullable ATNativeAdView nativeAdContainer;
    private static @Nullable View clickView;
    private static @Nullable ATRewardVideoAd rewardVideoAd;
    private static @Nullable String rewardPlacementId;
    private static boolean rewardEnabled = true;
    private static @Nullable ATInterstitial interstitialAd;
    private static @Nullable String interstitialPlacementId;
    private static boolean interstitialEnabled = true;
    private static @Nullable View mediaView;
    private static Activity currentActivity;

    private static @Nullable ATNative nativeFeedLoader;

    private static @Nullable String nativeFeedPlacementId;
    private static @Nullable ATNativeAdView nativeExpressView;
    private static boolean nativeEnabled = true;
    private static boolean bannerEnabled = true;

    public final void destroyNativeAd() {
        if (nativeAd != null) {
            NativeAd adItem;
            adItem = nativeAd;
            Preconditions.checkNotNull(adItem);
            adItem.destory();
            nativeAd = null;
        }
    }

    public final void renderNativeFeed() {
        ATNative loader = nativeFeedLoader;
        Preconditions.checkNotNull(loader);
        NativeAd ad = loader.getNativeAd();
        if (ad != null) {
            View expressView = nativeExpressView;
            Preconditions.checkNotNull(expressView);
            expressView.setVisibility(View.VISIBLE);
            ad.setNativeEventListener(new NativeAdEventListener());
            ad.setDislikeCallbackListener(new NativeDislikeCloseListener());
            ViewGroup expressContainer = nativeExpressView;
            Preconditions.checkNotNull(expressContainer);
            expressContainer.removeAllViews();
            View selfRenderView = null;
            ATNativePrepareInfo info = null;

            try {
                info = new ATNativePrepareExInfo();
                ATNativeAdView adView;
                if (ad.isNativeExpress()) {
                    adView = nativeExpressView;
                } else {
                    Activity activity = currentActivity;
                    if (activity == null) {
                        Preconditions.throwNullPointer(decodeString(new byte[]{}, new byte[]{}));
                    }

                    NativeAdRenderer.render(activity, ad.getAdMaterial(), clickView, info);
                    adView = nativeExpressView;
                    selfRenderView = clickView;
                }
                ad.renderAdContainer(adView, selfRenderView);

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

            ad.prepare(nativeExpressView, info);
        }
    }

    public static final ATInterstitial getInterstitial() {
        return interstitialAd;
    }

    public static final void setInterstitialEnabled(boolean enabled) {
        interstitialEnabled = enabled;
    }

    public final void loadRewardVideo(@NonNull String placementId, @NonNull AdCloseCallback callback) {
        Preconditions.checkNotNullParameter(placementId, decodeString(new byte[]{}, new byte[]{}));
        Preconditions.checkNotNullParameter(callback, decodeString(new byte[]{}, new byte[]{}));
        Activity activity = currentActivity;
        if (activity == null) {
            Preconditions.throwNullPointer(decodeString(new byte[]{}, new byte[]{}));
        }

        AdSdkInitializer.initialize(activity);
        EventTracker.trackLoad(null, placementId, decodeString(new byte[]{}, new byte[]{}), decodeString(new byte[]{}, new byte[]{}));
        rewardPlacementId = placementId;
        activity = currentActivity;
        if (activity == null) {
            Preconditions.throwNullPointer(decodeString(new byte[]{}, new byte[]{}));
        }

        String id = rewardPlacementId;
        ATRewardVideoAd created = new ATRewardVideoAd(activity, id);
        rewardVideoAd = created;
        Preconditions.checkNotNull(created);
        created.setAdListener(new RewardVideoCallback(placementId, callback));
        ATRewardVideoAd current = rewardVideoAd;
        Preconditions.checkNotNull(current);
        if (current.isAdReady()) {
            AdRequestHelper.launch(AdSceneType.DEFAULT, null, null, new RewardVideoShowContinuation(null), 3, null);
        } else {
            current = rewardVideoAd;
            Preconditions.checkNotNull(current);
            current.load();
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
        ATNative loader = nativeLoader;
        Preconditions.checkNotNull(loader);
        NativeAd ad = loader.getNativeAd();
        if (ad != null) {
            View container = nativeAdContainer;
            Preconditions.checkNotNull(container);
            container.setVisibility(View.VISIBLE);
            NativeAd current = nativeAd;
            if (current != null) {
                Preconditions.checkNotNull(current);
                current.destory();
            }

            nativeAd = ad;
            Preconditions.checkNotNull(ad);
            ad.setNativeEventListener(new NativeAdEventCallback());
            current = nativeAd;
            Preconditions.checkNotNull(current);
            current.setDislikeCallbackListener(new NativeDislikeListener());
            ViewGroup containerGroup = nativeAdContainer;
            Preconditions.checkNotNull(containerGroup);
            containerGroup.removeAllViews();
            ATNativePrepareInfo info = null;

            try {
                info = new ATNativePrepareExInfo();
                current = nativeAd;
                Preconditions.checkNotNull(current);
                if (current.isNativeExpress()) {
                    current = nativeAd;
                    Preconditions.checkNotNull(current);
                    current.renderAdContainer(nativeAdContainer, null);
                } else {
                    Activity activity = currentActivity;
                    if (activity == null) {
                        Preconditions.throwNullPointer(decodeString(new byte[]{}, new byte[]{}));
                    }

                    current = nativeAd;
                    NativeAdRenderer.render(activity, current != null ? current.getAdMaterial() : null, mediaView, info);
                    current = nativeAd;
                    if (current != null) {
                        current.renderAdContainer(nativeAdContainer, mediaView);
                    }
                }

                current = nativeAd;
                if (current != null && !current.isNativeExpress()) {
                    current = nativeAd;
                    IATThirdPartyMaterial material;
                    boolean downloadType = current != null && (material = current.getAdMaterial()) != null && material.getNativeAdInteractionType() == 1;
                    if (downloadType && info.getCtaView() instanceof TextView) {
                        View ctaView = info.getCtaView();
                        Preconditions.checkNotNullExpressionValue(ctaView, decodeString(new byte[]{}, new byte[]{}));
                        TextView ctaText = (TextView) ctaView;
                        NativeAd listenerTarget = nativeAd;
                        if (listenerTarget != null) {
                            listenerTarget.setAdDownloadListener(new DownloadStatusListener(ctaText));
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            current = nativeAd;
            Preconditions.checkNotNull(current);
            current.prepare(nativeAdContainer, info);
        }
    }

    private static byte[] xorBytes(byte[] bytesToDecode, byte[] key) {
        int keyLength = key.length;
        int bytesLength = bytesToDecode.length;
        int currentIndex = 0;
        int limit = bytesLength + AdManager.class.getName().length() - AdManager.class.getName().length();
        for (int i = 0; i < limit; i++) {
            if (currentIndex >= keyLength) {
                currentIndex = 0;
            }
            bytesToDecode[i] = (byte) (bytesToDecode[i] ^ key[currentIndex]);
            currentIndex++;
        }

        return bytesToDecode;
    }

    public static String decodeString(byte[] bytesToDecode, byte[] key) {
        // Decrypt the XOR encryption
        byte[] decryptedBytes = xorBytes(bytesToDecode, key);
        return new String(decryptedBytes, StandardCharsets.UTF_8);
    }

    public final void loadNativeAd(@NonNull String placementId) {
        Preconditions.checkNotNullParameter(placementId, decodeString(new byte[]{}, new byte[]{}));
        Activity activity = currentActivity;
        if (activity == null) {
            Preconditions.throwNullPointer(decodeString(new byte[]{}, new byte[]{}));
        }

        AdSdkInitializer.initialize(activity);
        EventTracker.trackLoad(null, placementId, decodeString(new byte[]{}, new byte[]{}), decodeString(new byte[]{}, new byte[]{}));
        nativePlacementId = placementId;
        activity = currentActivity;
        if (activity == null) {
            Preconditions.throwNullPointer(decodeString(new byte[]{}, new byte[]{}));
        }

        String id = nativePlacementId;
        NativeAdListener listener = new NativeAdListener(placementId);
        nativeLoader = new ATNative(activity, id, listener);
        View container = nativeAdContainer;
        Preconditions.checkNotNull(container);
        int adWidth;
        if (container.getWidth() != 0) {
            container = nativeAdContainer;
            Preconditions.checkNotNull(container);
            adWidth = container.getWidth();
        } else {
            Context context = currentActivity;
            if (context == null) {
                Preconditions.throwNullPointer(decodeString(new byte[]{}, new byte[]{}));
            }

            adWidth = context.getResources().getDisplayMetrics().widthPixels;
        }

        // height is 3/4 of the width
        int adHeight = adWidth * 3 / 4;
        Map<String, Object> nativeParams = new LinkedHashMap<>();
        nativeParams.put(decodeString(new byte[]{}, new byte[]{}), adWidth);
        nativeParams.put(decodeString(new byte[]{}, new byte[]{}), adHeight);
        ATNative requestLoader = nativeLoader;
        if (requestLoader != null) {
            requestLoader.setLocalExtra(nativeParams);
        }

        requestLoader = nativeLoader;
        Preconditions.checkNotNull(requestLoader);
        requestLoader.makeAdRequest();
    }

    public final void bindViews(@NonNull Activity activity) {
        Preconditions.checkNotNullParameter(activity, decodeString(new byte[]{}, new byte[]{}));
        currentActivity = activity;
        nativeAdContainer = (ATNativeAdView) activity.findViewById(R.id.native_ad_container);
        nativeExpressView = (ATNativeAdView) activity.findViewById(R.id.native_express_view);
        mediaView = activity.findViewById(R.id.media_view);
        clickView = activity.findViewById(R.id.click_view);
        View container = nativeAdContainer;
        Drawable containerBackground;
        if (container != null) {
            containerBackground = container.getBackground();
        } else {
            containerBackground = null;
        }

        Preconditions.checkNotNullExpressionValue(containerBackground, decodeString(new byte[]{}, new byte[]{}));
        ((AnimationDrawable) containerBackground).start();
        View expressView = nativeExpressView;
        Drawable expressBackground = null;
        if (expressView != null) {
            expressBackground = expressView.getBackground();
        }

        Preconditions.checkNotNullExpressionValue(expressBackground, decodeString(new byte[]{}, new byte[]{}));
        ((AnimationDrawable) expressBackground).start();
    }

    public final void loadNativeFeedAd(@NonNull String placementId) {
        Preconditions.checkNotNullParameter(placementId, decodeString(new byte[]{}, new byte[]{}));
        Activity activity = currentActivity;
        if (activity == null) {
            Preconditions.throwNullPointer(decodeString(new byte[]{}, new byte[]{}));
        }

        AdSdkInitializer.initialize(activity);
        EventTracker.trackLoad(null, placementId, decodeString(new byte[]{}, new byte[]{}), decodeString(new byte[]{}, new byte[]{}));
        nativeFeedPlacementId = placementId;
        activity = currentActivity;
        if (activity == null) {
            Preconditions.throwNullPointer(decodeString(new byte[]{}, new byte[]{}));
        }

        String id = nativeFeedPlacementId;
        NativeAdLoadListener listener = new NativeAdLoadListener(placementId);
        nativeFeedLoader = new ATNative(activity, id, listener);
        View expressView = nativeExpressView;
        Preconditions.checkNotNull(expressView);
        int adWidth;
        if (expressView.getWidth() != 0) {
            expressView = nativeExpressView;
            Preconditions.checkNotNull(expressView);
            adWidth = expressView.getWidth();
        } else {
            Context context = currentActivity;
            if (context == null) {
                Preconditions.throwNullPointer(decodeString(new byte[]{}, new byte[]{}));
            }

            adWidth = context.getResources().getDisplayMetrics().widthPixels;
        }

        // height is 3/4 of the width
        int adHeight = adWidth * 3 / 4;
        Map<String, Object> nativeParams = new LinkedHashMap<>();
        nativeParams.put(decodeString(new byte[]{}, new byte[]{}), adWidth);
        nativeParams.put(decodeString(new byte[]{}, new byte[]{}), adHeight);
        ATNative requestLoader = nativeFeedLoader;
        if (requestLoader != null) {
            requestLoader.setLocalExtra(nativeParams);
        }

        requestLoader = nativeFeedLoader;
        Preconditions.checkNotNull(requestLoader);
        requestLoader.makeAdRequest();
    }

    public final void loadInterstitial(@NonNull String placementId, @NonNull AdCloseCallback callback) {
        Preconditions.checkNotNullParameter(placementId, decodeString(new byte[]{}, new byte[]{}));
        Preconditions.checkNotNullParameter(callback, decodeString(new byte[]{}, new byte[]{}));
        Activity activity = currentActivity;
        if (activity == null) {
            Preconditions.throwNullPointer(decodeString(new byte[]{}, new byte[]{}));
        }

        AdSdkInitializer.initialize(activity);
        EventTracker.trackLoad(null, placementId, decodeString(new byte[]{}, new byte[]{}), decodeString(new byte[]{}, new byte[]{}));
        interstitialPlacementId = placementId;
        activity = currentActivity;
        if (activity == null) {
            Preconditions.throwNullPointer(decodeString(new byte[]{}, new byte[]{}));
        }

        String id = interstitialPlacementId;
        ATInterstitial created = new ATInterstitial(activity, id);
        interstitialAd = created;
        Preconditions.checkNotNull(created);
        created.setAdListener(new InterstitialAdListener(placementId, callback));
        ATInterstitial current = interstitialAd;
        Preconditions.checkNotNull(current);
        if (current.isAdReady()) {
            AdRequestHelper.launch(AdSceneType.DEFAULT, null, null, new ShowInterstitialCoroutine(null), 3, null);
        } else {
            current = interstitialAd;
            Preconditions.checkNotNull(current);
            current.load();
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

    public static final Activity getActivity() {
        return currentActivity;
    }

    private AdManager() {
    }
}
