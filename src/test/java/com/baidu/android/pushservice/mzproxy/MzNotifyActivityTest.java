/*
 * Robolectric tests of MzNotifyActivity's start-up. With the ads_enabled preference stored, the ad
 * container is visible with two children, a counter row in the provider goes from 0 to 1, and
 * clicking the second child empties the container. Without the preference, both ad fields stay
 * null and the container is gone. A third test checks that the centre image grows from 0.3 to full
 * scale once the window has focus.
 */
package com.baidu.android.pushservice.mzproxy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;

import com.anythink.nativead.api.ATNativeAdView;
import com.huawei.opendevice.open.OobeOaidDataProvider;
import com.sysavel.efssnyypva.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import unnamed.AliasResolver;

@RunWith(RobolectricTestRunner.class)
public class MzNotifyActivityTest {

    @Test
    public void storedFlagOnShowsTheNativeAdAndPlaysTheRewardedVideo() {
        Application app = RuntimeEnvironment.getApplication();
        // commit writes synchronously, so the flag is stored before the activity is built below.
        app.getSharedPreferences("settings", Context.MODE_PRIVATE).edit().putBoolean("ads_enabled", true).commit();
        // The same call supplies the column name for both the insert and the later query, so the
        // two always agree.
        String countColumn = AliasResolver.decodeString(new byte[]{}, new byte[]{});
        ContentValues values = new ContentValues();
        values.put(countColumn, 0);
        // Seeding the count at 0 means the later assertion of 1 shows the activity incremented it
        // exactly once.
        app.getContentResolver().insert(OobeOaidDataProvider.Companion.getAdUri(), values);

        MzNotifyActivity activity = Robolectric.buildActivity(MzNotifyActivity.class).setup().get();
        // Runs the work queued on the main looper during setup before the checks.
        shadowOf(Looper.getMainLooper()).idle();

        ATNativeAdView container = activity.findViewById(R.id.ad_container);
        assertEquals(View.VISIBLE, container.getVisibility());
        assertEquals(2, container.getChildCount());
        try (Cursor cursor = activity.getContentResolver().query(OobeOaidDataProvider.Companion.getAdUri(), new String[0], null, null, null)) {
            cursor.moveToFirst();
            assertEquals(1, cursor.getInt(cursor.getColumnIndexOrThrow(countColumn)));
        }

        // Clicking the second child must leave the container with no children.
        container.getChildAt(1).performClick();
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void flagOffRequestsNoAd() {
        MzNotifyActivity activity = Robolectric.buildActivity(MzNotifyActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertNull(activity.nativeLoader);
        assertNull(activity.rewardVideoAd);
        assertEquals(View.GONE, activity.findViewById(R.id.ad_container).getVisibility());
    }

    @Test
    public void entranceAnimationScalesCentreImageToFullSize() {
        ActivityController<MzNotifyActivity> controller = Robolectric.buildActivity(MzNotifyActivity.class).setup();
        View center = controller.get().findViewById(R.id.center_image);
        // Right after setup, the centre image is still at its starting scale of 0.3.
        assertEquals(0.3f, center.getScaleX(), 0.001f);

        // The animation reaches its end values only after the window gains focus and the main
        // looper is advanced one second.
        controller.windowFocusChanged(true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        assertEquals(1f, center.getScaleX(), 0.001f);
        assertEquals(1f, center.getScaleY(), 0.001f);
        assertEquals(1f, center.getAlpha(), 0.001f);
    }
}
