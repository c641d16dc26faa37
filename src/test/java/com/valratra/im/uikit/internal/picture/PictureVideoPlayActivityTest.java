/*
 * Exercises PictureVideoPlayActivity with both reward and interstitial ads enabled in AdManager.
 * Each test opens the screen and advances the main looper by two seconds, then checks the native
 * ad containers. It also checks that the full-screen ad chosen from the MmkvCounterStore state,
 * once closed, restarts this activity and finishes the current one, and which ad kind is preloaded
 * next. ATSDK's no-fill switch is global state, so tearDown turns it off after every test.
 */
package com.valratra.im.uikit.internal.picture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.anythink.core.api.ATSDK;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.sysavel.efssnyypva.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import unnamed.AdManager;
import unnamed.MmkvCounterStore;

// The screen's own closing after its delay is not tested: FileLockHelper reads the count file under a
// hidden name, which decodes to "" and so names the files directory itself; the read fails.
@RunWith(RobolectricTestRunner.class)
public class PictureVideoPlayActivityTest {

    @Before
    public void setUp() {
        // Both switches are set before every test, so each test starts with both ad kinds allowed
        // whatever an earlier test did.
        AdManager.setRewardEnabled(true);
        AdManager.setInterstitialEnabled(true);
    }

    @After
    public void tearDown() {
        ATSDK.setNoFill(false);
    }

    private PictureVideoPlayActivity openAdScreen() {
        PictureVideoPlayActivity activity = Robolectric.buildActivity(PictureVideoPlayActivity.class).setup().get();
        // The ad steps run through the main looper, and their results are read only after this
        // two-second idle.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return activity;
    }

    @Test
    public void nativeAdsLoadAndShowInTheirContainers() {
        PictureVideoPlayActivity activity = openAdScreen();

        ViewGroup container = activity.findViewById(R.id.native_ad_container);
        assertEquals(View.VISIBLE, container.getVisibility());
        // A successful load leaves two children in each container, while the failed-load test
        // expects one, so the count tells a loaded native ad from a missing one.
        assertEquals(2, container.getChildCount());
        assertEquals(2, ((ViewGroup) activity.findViewById(R.id.native_express_view)).getChildCount());
    }

    @Test
    public void rewardedVideoShowsAndItsCloseClosesTheScreenAndPreloadsTheNextAd() {
        PictureVideoPlayActivity activity = openAdScreen();

        assertEquals(PictureVideoPlayActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
        // With the counter untouched the reward video is the ad shown; afterwards the next cycle
        // value is 2 and an interstitial is ready under the label resolved for 2.
        assertEquals(2, MmkvCounterStore.INSTANCE.nextCycleValue());
        assertTrue(new ATInterstitial(activity, MmkvCounterStore.INSTANCE.resolveLabel(activity, 2)).isAdReady());
    }

    @Test
    public void interstitialShowsAndItsCloseClosesTheScreenAndPreloadsTheNextAd() {
        // One increment before opening shifts the cycle so the interstitial is shown instead;
        // afterwards the next value is 1 and a reward video is preloaded under the label for 1.
        MmkvCounterStore.INSTANCE.incrementCounter();
        PictureVideoPlayActivity activity = openAdScreen();

        assertEquals(PictureVideoPlayActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
        assertEquals(1, MmkvCounterStore.INSTANCE.nextCycleValue());
        assertTrue(new ATRewardVideoAd(activity, MmkvCounterStore.INSTANCE.resolveLabel(activity, 1)).isAdReady());
    }

    @Test
    public void failedLoadReachesTheCallback() {
        // With no fill the load fails, yet the screen still finishes and the native container
        // keeps a single child.
        ATSDK.setNoFill(true);
        PictureVideoPlayActivity activity = openAdScreen();

        assertTrue(activity.isFinishing());
        assertEquals(1, ((ViewGroup) activity.findViewById(R.id.native_ad_container)).getChildCount());
    }
}
