package com.baidu.android.pushservice.mzproxy;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.ViewCompat;

import com.anythink.nativead.api.ATNative;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativePrepareExInfo;
import com.anythink.nativead.api.NativeAd;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.sysavel.efssnyypva.R;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;

import unnamed.AdSdkInitializer;
import unnamed.AliasResolver;
import unnamed.EventTracker;
import unnamed.PreferenceStore;
import unnamed.Preconditions;
import unnamed.StatusBarHelper;

public final class MzNotifyActivity extends AppCompatActivity {
   public static final long rippleDurationMs = 1080L;
   @NotNull
   public static final String label = decodeString(new byte[]{}, new byte[]{});
   @NotNull
   public static final MzNotifyActivity$Companion companion = new MzNotifyActivity$Companion(null);
   public final String tag = MzNotifyActivity.class.getSimpleName();
   @NotNull
   public final Handler mainHandler = new Handler(Looper.getMainLooper());
   @NotNull
   public final List<MzNotifyActivity$CacheAdInfo> cachedAds = new ArrayList<>();
   @Nullable
   public Context appContext;
   @Nullable
   public String rewardAdUnitId;
   @Nullable
   public String nativeAdUnitId;
   @Nullable
   public ATRewardVideoAd rewardVideoAd;
   @Nullable
   public ATNativeAdView adContainer;
   @Nullable
   public ATNative nativeLoader;
   @Nullable
   public NativeAd nativeAd;
   @Nullable
   public Timer refreshTimer;
   public View loadingView;
   public AppCompatImageView centerImage;
   public AppCompatImageView rippleImage;
   public AppCompatImageView glowImage;
   public AppCompatImageView badgeImage;
   public AppCompatImageView cornerImage;
   public int rippleCount;
   public boolean animationStarted;

   public static final Handler access$getMainHandler(MzNotifyActivity activity) {
      return activity.mainHandler;
   }

   public static final void access$playRippleRound(MzNotifyActivity activity, int count) {
      activity.playRipple(count);
   }

   public static final ATRewardVideoAd access$getRewardVideoAd(MzNotifyActivity activity) {
      return activity.rewardVideoAd;
   }

   public static final void access$showNativeAdOnLoad(MzNotifyActivity activity) {
      activity.showNativeAd();
   }

   public static final void access$closeNativeAd(MzNotifyActivity activity) {
      activity.releaseNativeAd();
   }

   public static final void updateRippleImage(MzNotifyActivity activity, ValueAnimator animator) {
      Preconditions.checkNotNullParameter(activity, decodeString(new byte[]{}, new byte[]{}));
      if (activity.rippleImage == null) {
         Preconditions.throwUninitializedPropertyAccessException(decodeString(new byte[]{}, new byte[]{}));
      }
      activity.rippleImage.setScaleX(animator.getAnimatedFraction() * 0.6F + 1.0F);
      if (activity.rippleImage == null) {
         Preconditions.throwUninitializedPropertyAccessException(decodeString(new byte[]{}, new byte[]{}));
      }
      activity.rippleImage.setScaleY(animator.getAnimatedFraction() * 0.6F + 1.0F);
      if (activity.rippleImage == null) {
         Preconditions.throwUninitializedPropertyAccessException(decodeString(new byte[]{}, new byte[]{}));
      }
      Object animatedValue = animator.getAnimatedValue();
      Preconditions.checkCastNotNull(animatedValue, decodeString(new byte[]{}, new byte[]{}));
      activity.rippleImage.setAlpha((Float) animatedValue * 0.5F);
   }

   public static final void settleCenterImage(MzNotifyActivity activity) {
      Preconditions.checkNotNullParameter(activity, decodeString(new byte[]{}, new byte[]{}));
      if (activity.centerImage == null) {
         Preconditions.throwUninitializedPropertyAccessException(decodeString(new byte[]{}, new byte[]{}));
      }
      ViewCompat.animate(activity.centerImage).scaleX(1.0F).scaleY(1.0F).setDuration(140L).start();
   }

   public static final void updateGlowImage(MzNotifyActivity activity, ValueAnimator animator) {
      Preconditions.checkNotNullParameter(activity, decodeString(new byte[]{}, new byte[]{}));
      if (activity.glowImage == null) {
         Preconditions.throwUninitializedPropertyAccessException(decodeString(new byte[]{}, new byte[]{}));
      }
      activity.glowImage.setScaleX(animator.getAnimatedFraction() * 0.6F + 1.0F);
      if (activity.glowImage == null) {
         Preconditions.throwUninitializedPropertyAccessException(decodeString(new byte[]{}, new byte[]{}));
      }
      activity.glowImage.setScaleY(animator.getAnimatedFraction() * 0.6F + 1.0F);
      if (activity.glowImage == null) {
         Preconditions.throwUninitializedPropertyAccessException(decodeString(new byte[]{}, new byte[]{}));
      }
      Object animatedValue = animator.getAnimatedValue();
      Preconditions.checkCastNotNull(animatedValue, decodeString(new byte[]{}, new byte[]{}));
      activity.glowImage.setAlpha((Float) animatedValue * 0.5F);
   }

   public static final void startFirstRipple(MzNotifyActivity activity) {
      Preconditions.checkNotNullParameter(activity, decodeString(new byte[]{}, new byte[]{}));
      activity.playRipple(1);
   }

   // Plays one round of the two ripple animations; the second one chains the next round.
   public final void playRipple(int round) {
      ValueAnimator grow = ValueAnimator.ofFloat(1.0F, 0.0F);
      grow.addUpdateListener(animation -> updateRippleImage(this, animation));
      grow.setDuration(rippleDurationMs);
      ValueAnimator glow = ValueAnimator.ofFloat(1.0F, 0.0F);
      glow.addUpdateListener(animation -> updateGlowImage(this, animation));
      glow.setDuration(rippleDurationMs);
      glow.addListener(new MzNotifyActivity$displayRippleAnimator$3(round, this));
      grow.addListener(new MzNotifyActivity$displayRippleAnimator$4(this, glow));
      grow.start();
   }

   public final void startEntranceAnimation() {
      if (this.animationStarted) {
         return;
      }
      this.animationStarted = true;
      if (this.centerImage == null) {
         Preconditions.throwUninitializedPropertyAccessException(decodeString(new byte[]{}, new byte[]{}));
      }
      ViewCompat.animate(this.centerImage).scaleX(1.03F).scaleY(1.03F).alpha(1.0F).setDuration(340L)
            .withEndAction(() -> settleCenterImage(this)).start();
      if (this.badgeImage == null) {
         Preconditions.throwUninitializedPropertyAccessException(decodeString(new byte[]{}, new byte[]{}));
      }
      ViewCompat.animate(this.badgeImage).scaleX(1.0F).scaleY(1.0F).setDuration(240L).setStartDelay(160L).start();
      if (this.cornerImage == null) {
         Preconditions.throwUninitializedPropertyAccessException(decodeString(new byte[]{}, new byte[]{}));
      }
      ViewCompat.animate(this.cornerImage).scaleX(1.0F).scaleY(1.0F).setDuration(160L).setStartDelay(360L).start();
      this.mainHandler.postDelayed(() -> startFirstRipple(this), 280L);
   }

   public final void destroyNativeAd() {
      if (this.nativeAd != null) {
         Preconditions.checkNotNull(this.nativeAd);
         this.nativeAd.destory();
         this.nativeAd = null;
      }
   }

   public final void loadRewardedVideoAd(String rewardAdUnitId) {
      AdSdkInitializer.initialize(this);
      EventTracker.trackEvent(null, rewardAdUnitId,
            decodeString(new byte[]{}, new byte[]{}),
            decodeString(new byte[]{}, new byte[]{}));
      this.rewardAdUnitId = rewardAdUnitId;
      ATRewardVideoAd ad = new ATRewardVideoAd(this, rewardAdUnitId);
      this.rewardVideoAd = ad;
      Preconditions.checkNotNull(ad);
      ad.setAdListener(new MzNotifyActivity$loadRewardedVideoAd$1(this, rewardAdUnitId));
      Preconditions.checkNotNull(this.rewardVideoAd);
      this.rewardVideoAd.load();
   }

   public final void showNativeAd() {
      Preconditions.checkNotNull(this.nativeLoader);
      NativeAd nativeAd = this.nativeLoader.getNativeAd(decodeString(new byte[]{}, new byte[]{}));
      if (nativeAd != null) {
         if (this.nativeAd != null) {
            Preconditions.checkNotNull(this.nativeAd);
            this.nativeAd.destory();
         }
         this.nativeAd = nativeAd;
         Preconditions.checkNotNull(nativeAd);
         nativeAd.setNativeEventListener(new MzNotifyActivity$showNativeAd$1());
         Preconditions.checkNotNull(this.nativeAd);
         this.nativeAd.setDislikeCallbackListener(new MzNotifyActivity$showNativeAd$2(this));
         Preconditions.checkNotNull(this.adContainer);
         this.adContainer.removeAllViews();
         ATNativePrepareExInfo prepareInfo = null;
         try {
            prepareInfo = new ATNativePrepareExInfo();
            Preconditions.checkNotNull(this.nativeAd);
            if (this.nativeAd.isNativeExpress()) {
               Preconditions.checkNotNull(this.nativeAd);
               this.nativeAd.renderAdContainer(this.adContainer, null);
            }
         } catch (Exception e) {
            e.printStackTrace();
         }
         Preconditions.checkNotNull(this.nativeAd);
         this.nativeAd.prepare(this.adContainer, prepareInfo);
         Preconditions.checkNotNull(this.adContainer);
         this.adContainer.setVisibility(View.VISIBLE);
      }
   }

   public final void releaseNativeAd() {
      this.destroyNativeAd();
   }

   public final void loadNativeAd(String nativeAdUnitId) {
      AdSdkInitializer.initialize(this);
      EventTracker.trackEvent(null, nativeAdUnitId,
            decodeString(new byte[]{}, new byte[]{}),
            decodeString(new byte[]{}, new byte[]{}));
      this.nativeAdUnitId = nativeAdUnitId;
      this.nativeLoader = new ATNative(this, nativeAdUnitId,
            new MzNotifyActivity$loadNativeAd$1(this, nativeAdUnitId));
      Map map = new HashMap<>();
      map.put(decodeString(new byte[]{}, new byte[]{}), 0);
      map.put(decodeString(new byte[]{}, new byte[]{}), -2);
      ATNative nativeLoader = this.nativeLoader;
      Preconditions.checkNotNull(nativeLoader);
      nativeLoader.setLocalExtra(map);
      nativeLoader.makeAdRequest();
   }

   public final void initAdsIfEnabled() {
      if (!Preconditions.areEqual("", PreferenceStore.getInstance().getNameOrDefault())) {
         EventTracker.trackSimple(decodeString(new byte[]{}, new byte[]{}));
      }
   }

   @Override
   public void onCreate(@Nullable Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(R.layout.activity_mz_notify);
      this.appContext = this;
      StatusBarHelper.Builder statusBar = StatusBarHelper.INSTANCE;
      statusBar.attach(this).makeTransparent().dimStatusBar();
      if (statusBar.isEnabled()) {
         this.findViewById(R.id.root_layout).setPadding(0, statusBar.getHeight(), 0, 0);
      }

      View toolbarView = this.findViewById(R.id.toolbar);
      Preconditions.checkNotNullExpressionValue(toolbarView, decodeString(new byte[]{}, new byte[]{}));
      Toolbar toolbar = (Toolbar) toolbarView;
      this.setSupportActionBar(toolbar);
      ActionBar actionBar = this.getSupportActionBar();
      if (actionBar != null) {
         actionBar.setDisplayHomeAsUpEnabled(true);
      }

      String title = this.getIntent().getStringExtra(decodeString(new byte[]{}, new byte[]{}));
      toolbar.setTitle(title == null ? "" : title);
      View loadingView = this.findViewById(R.id.loading_view);
      Preconditions.checkNotNullExpressionValue(loadingView, decodeString(new byte[]{}, new byte[]{}));
      this.loadingView = loadingView;
      View centerView = this.findViewById(R.id.center_image);
      Preconditions.checkNotNullExpressionValue(centerView, decodeString(new byte[]{}, new byte[]{}));
      AppCompatImageView centerImage = (AppCompatImageView) centerView;
      this.centerImage = centerImage;
      if (centerImage == null) {
         Preconditions.throwUninitializedPropertyAccessException(decodeString(new byte[]{}, new byte[]{}));
         centerImage = null;
      }
      centerImage.setAlpha(0.0F);
      if (this.centerImage == null) {
         Preconditions.throwUninitializedPropertyAccessException(decodeString(new byte[]{}, new byte[]{}));
      }
      this.centerImage.setScaleX(0.3F);
      if (this.centerImage == null) {
         Preconditions.throwUninitializedPropertyAccessException(decodeString(new byte[]{}, new byte[]{}));
      }
      this.centerImage.setScaleY(0.3F);

      View rippleView = this.findViewById(R.id.ripple_image);
      Preconditions.checkNotNullExpressionValue(rippleView, decodeString(new byte[]{}, new byte[]{}));
      AppCompatImageView rippleImage = (AppCompatImageView) rippleView;
      this.rippleImage = rippleImage;
      if (rippleImage == null) {
         Preconditions.throwUninitializedPropertyAccessException(decodeString(new byte[]{}, new byte[]{}));
         rippleImage = null;
      }
      rippleImage.setAlpha(0.0F);

      View glowView = this.findViewById(R.id.glow_image);
      Preconditions.checkNotNullExpressionValue(glowView, decodeString(new byte[]{}, new byte[]{}));
      AppCompatImageView glowImage = (AppCompatImageView) glowView;
      this.glowImage = glowImage;
      if (glowImage == null) {
         Preconditions.throwUninitializedPropertyAccessException(decodeString(new byte[]{}, new byte[]{}));
         glowImage = null;
      }
      glowImage.setAlpha(0.0F);

      View badgeView = this.findViewById(R.id.badge_image);
      Preconditions.checkNotNullExpressionValue(badgeView, decodeString(new byte[]{}, new byte[]{}));
      AppCompatImageView badgeImage = (AppCompatImageView) badgeView;
      this.badgeImage = badgeImage;
      if (badgeImage == null) {
         Preconditions.throwUninitializedPropertyAccessException(decodeString(new byte[]{}, new byte[]{}));
         badgeImage = null;
      }
      badgeImage.setScaleX(0.0F);
      if (this.badgeImage == null) {
         Preconditions.throwUninitializedPropertyAccessException(decodeString(new byte[]{}, new byte[]{}));
      }
      this.badgeImage.setScaleY(0.0F);

      View cornerView = this.findViewById(R.id.corner_image);
      Preconditions.checkNotNullExpressionValue(cornerView, decodeString(new byte[]{}, new byte[]{}));
      AppCompatImageView cornerImage = (AppCompatImageView) cornerView;
      this.cornerImage = cornerImage;
      if (cornerImage == null) {
         Preconditions.throwUninitializedPropertyAccessException(decodeString(new byte[]{}, new byte[]{}));
         cornerImage = null;
      }
      cornerImage.setScaleX(0.0F);
      if (this.cornerImage == null) {
         Preconditions.throwUninitializedPropertyAccessException(decodeString(new byte[]{}, new byte[]{}));
      }
      this.cornerImage.setScaleY(0.0F);

      this.adContainer = this.findViewById(R.id.ad_container);
      Boolean enabled = PreferenceStore.getInstance().getEnabledFlag();
      Preconditions.checkNotNullExpressionValue(enabled, decodeString(new byte[]{}, new byte[]{}));
      if (enabled) {
         AliasResolver resolver = AliasResolver.INSTANCE;
         this.rewardAdUnitId = resolver.resolveAlias(this, decodeString(new byte[]{}, new byte[]{}));
         String nativeAdUnitId = resolver.resolveAlias(this, decodeString(new byte[]{}, new byte[]{}));
         this.nativeAdUnitId = nativeAdUnitId;
         Preconditions.checkNotNull(nativeAdUnitId);
         this.loadNativeAd(nativeAdUnitId);
         Preconditions.checkNotNull(this.rewardAdUnitId);
         this.loadRewardedVideoAd(this.rewardAdUnitId);
      }

      this.initAdsIfEnabled();
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      this.mainHandler.removeCallbacksAndMessages(null);
      this.releaseNativeAd();
      if (this.rewardVideoAd != null) {
         Preconditions.checkNotNull(this.rewardVideoAd);
         this.rewardVideoAd.setAdSourceStatusListener(null);
         Preconditions.checkNotNull(this.rewardVideoAd);
         this.rewardVideoAd.setAdDownloadListener(null);
         Preconditions.checkNotNull(this.rewardVideoAd);
         this.rewardVideoAd.setAdListener(null);
      }
   }

   @Override
   public boolean onOptionsItemSelected(@NotNull MenuItem item) {
      Preconditions.checkNotNullParameter(item, decodeString(new byte[]{}, new byte[]{}));
      if (item.getItemId() == android.R.id.home) {
         this.finish();
      }

      return super.onOptionsItemSelected(item);
   }

   @Override
   public void onWindowFocusChanged(boolean hasFocus) {
      super.onWindowFocusChanged(hasFocus);
      this.startEntranceAnimation();
   }

   // XORs the data in place with the repeating key.
   public static byte[] xorBytes(byte[] data, byte[] key) {
      int length = data.length;
      int keyLength = key.length;
      int index = 0;
      int keyIndex = 0;
      while (index < MzNotifyActivity.class.getName().length() + length - MzNotifyActivity.class.getName().length()) {
         if (keyIndex >= keyLength) {
            keyIndex = 0;
         }
         data[index] ^= key[keyIndex];
         index++;
         keyIndex++;
      }
      return data;
   }

   public static String decodeString(byte[] data, byte[] key) {
      byte[] decrypted = xorBytes(data, key);
      return new String(decrypted, StandardCharsets.UTF_8);
   }
}
