/*
 * Shows the ad screen. onCreate binds AdManager to this activity's views and loads two native ads
 * for one resolved unit. It then launches two coroutines in AdSceneType.DEFAULT: one loads a
 * full-screen ad chosen by the cycle value, the other finishes the activity after a delay. The
 * full-screen ad reports back through onClose.
 */
package com.valratra.im.uikit.internal.picture;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.sysavel.efssnyypva.R;

import unnamed.AdCloseCallback;
import unnamed.AdManager;
import unnamed.AdRequestHelper;
import unnamed.AdSceneType;
import unnamed.AliasResolver;
import unnamed.MmkvCounterStore;

/**
 * The ad screen: shows two native ads in its containers and a rewarded video or an interstitial,
 * by the preload cycle; it closes when that ad is closed or fails, or after its delay.
 */
public class PictureVideoPlayActivity extends AppCompatActivity implements AdCloseCallback {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_picture_video_play);
        // Comes first so the native loads that follow have this activity's containers to fill.
        AdManager.instance.bindViews(this);
        String nativeUnit = AliasResolver.INSTANCE.resolveAlias(this, AliasResolver.decodeString(new byte[]{}, new byte[]{}));
        AdManager.instance.loadNativeAd(nativeUnit);
        AdManager.instance.loadNativeFeedAd(nativeUnit);
        // A cycle value of 1 picks the rewarded video and any other value picks the interstitial.
        // Either one uses the unit that resolveLabel maps the cycle to.
        int cycle = MmkvCounterStore.INSTANCE.nextCycleValue();
        String unit = MmkvCounterStore.INSTANCE.resolveLabel(this, cycle);
        // Mask 3 sets bits 1 and 2, so AdRequestHelper uses the empty context and the default
        // start in place of the two nulls.
        AdRequestHelper.launch(AdSceneType.DEFAULT, null, null, cycle == 1
                ? new LoadRewardVideoContinuation(unit, this, null)
                : new LoadInterstitialContinuation(unit, this, null), 3, null);
        AdRequestHelper.launch(AdSceneType.DEFAULT, null, null, new FinishAfterDelayContinuation(this, null), 3, null);
    }

    @Override
    public void onClose() {
        finish();
    }
}
