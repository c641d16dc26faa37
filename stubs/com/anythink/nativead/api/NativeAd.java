/*
 * Stand-in for the AnyThink ad SDK's loaded native ad (com.anythink.nativead.api.NativeAd), not served.
 * The stand-in's ads are express ads: renderAdContainer() puts a plain placeholder view (or the
 * app's own self-render view, when it gives one) and a close button into the ATNativeAdView;
 * prepare() reports the impression, a tap on the ad a click, the close button a dislike;
 * destory() takes the ad's views out of the container again.
 */
package com.anythink.nativead.api;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATSDK;
import com.anythink.core.api.IATThirdPartyMaterial;
import com.anythink.dlopt.api.ATAppDownloadListener;

import java.util.Collections;
import java.util.List;

public class NativeAd {
    private final String placementId;
    private final IATThirdPartyMaterial material;
    private ATNativeEventExListener eventListener;
    private ATNativeDislikeListener dislikeListener;
    private ATAppDownloadListener downloadListener;
    private ATNativeAdView adView;
    private View content;
    private View closeButton;
    private boolean destroyed;

    NativeAd(String placementId) {
        this.placementId = placementId;
        this.material = new IATThirdPartyMaterial() {
            @Override
            public int getNativeAdInteractionType() {
                return 0;
            }

            @Override
            public String getTitle() {
                return "Ad";
            }

            @Override
            public String getDescriptionText() {
                return "Placement " + placementId;
            }

            @Override
            public String getCallToActionText() {
                return "Open";
            }
        };
    }

    public boolean isNativeExpress() {
        return true;
    }

    public IATThirdPartyMaterial getAdMaterial() {
        return material;
    }

    public void setNativeEventListener(ATNativeEventExListener listener) {
        eventListener = listener;
    }

    public void setDislikeCallbackListener(ATNativeDislikeListener listener) {
        dislikeListener = listener;
    }

    public void setAdDownloadListener(ATAppDownloadListener listener) {
        downloadListener = listener;
    }

    public void renderAdContainer(ATNativeAdView view, View selfRenderView) {
        adView = view;
        content = selfRenderView;
        if (content == null) {
            TextView placeholder = new TextView(view.getContext());
            placeholder.setText(material.getTitle());
            placeholder.setGravity(Gravity.CENTER);
            placeholder.setTextColor(Color.DKGRAY);
            placeholder.setBackgroundColor(Color.LTGRAY);
            content = placeholder;
        }
        if (content.getParent() instanceof ViewGroup) {
            ((ViewGroup) content.getParent()).removeView(content);
        }
        view.addView(content, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        TextView close = new TextView(view.getContext());
        close.setText("\u00d7");
        close.setTextColor(Color.DKGRAY);
        close.setOnClickListener(v -> {
            if (dislikeListener != null) {
                dislikeListener.onAdCloseButtonClick(view, new ATAdInfo(placementId));
            }
        });
        view.addView(close, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        closeButton = close;
    }

    public void prepare(ATNativeAdView view, ATNativePrepareInfo info) {
        adView = view;
        List<View> clickViews = info != null && info.getClickViewList() != null
                ? info.getClickViewList()
                : content != null ? Collections.singletonList(content) : Collections.emptyList();
        for (View clickView : clickViews) {
            clickView.setOnClickListener(v -> {
                if (eventListener != null) {
                    eventListener.onAdClicked(view, new ATAdInfo(placementId));
                }
            });
        }
        // The impression is reported after every prepare call, whether or not the view is on
        // screen. The SDK reports an impression only when the ad is actually shown.
        ATSDK.answer(() -> {
            if (!destroyed && eventListener != null) {
                eventListener.onAdImpressed(view, new ATAdInfo(placementId));
            }
        });
    }

    public void destory() {
        destroyed = true;
        if (adView != null) {
            adView.removeView(content);
            adView.removeView(closeButton);
        }
    }
}
