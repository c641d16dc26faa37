/*
 * Tests InfoFragment inside LauncherActivity, with a channel list supplied through
 * CpuChannelListManager. Channels become tabs and pages, tabs come back after the view is detached
 * and reattached, an empty answer or a failed request leads to another request after a delay, and
 * an info button opens a dialog that can be closed.
 */
package com.sysavel.efssnyypva.ui.main.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.baidu.mobads.sdk.api.CpuChannelListManager;
import com.baidu.mobads.sdk.api.CpuChannelResponse;
import com.google.android.material.tabs.TabLayout;
import com.sysavel.efssnyypva.LauncherActivity;
import com.sysavel.efssnyypva.R;

import java.util.Arrays;
import java.util.Collections;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class InfoFragmentTest {

    @After
    public void clearChannels() {
        // setChannels is static, so a list set in one test would otherwise carry over into the
        // next.
        CpuChannelListManager.setChannels(Collections.emptyList());
    }

    private LauncherActivity launch() {
        LauncherActivity activity = Robolectric.setupActivity(LauncherActivity.class);
        // Idles the main looper so the work queued during launch, including the first channel
        // request, has run before any check.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void channelsBecomeTabsAndPages() {
        CpuChannelListManager.setChannels(Arrays.asList(
                new CpuChannelResponse(1022, "Entertainment"), new CpuChannelResponse(1057, "Sports")));
        LauncherActivity activity = launch();

        TabLayout tabs = activity.findViewById(R.id.nmnNnmmnNnNnNnnNnN);
        assertEquals(2, tabs.getTabCount());
        assertEquals("Entertainment", tabs.getTabAt(0).getText().toString());
        assertEquals("Sports", tabs.getTabAt(1).getText().toString());
        ViewPager pages = activity.findViewById(R.id.l11lllL1lL1lL1l);
        // Selecting the second page and idling lets the pager create that page before it is
        // fetched below.
        pages.setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        NewsFragment page = (NewsFragment) pages.getAdapter().instantiateItem(pages, 1);
        // Each page is a child of InfoFragment, not of the activity.
        assertSame(infoFragment(activity), page.getParentFragment());
        TextView channel = (TextView) page.requireView().findViewById(R.id.tv_channel);
        // The page shows Channel followed by its channel id, so 1057 proves it got the second
        // channel rather than the first.
        assertEquals("Channel 1057", channel.getText().toString());
    }

    @Test
    public void aRecreatedViewGetsItsTabsAgain() {
        CpuChannelListManager.setChannels(Arrays.asList(
                new CpuChannelResponse(1022, "Entertainment"), new CpuChannelResponse(1057, "Sports")));
        LauncherActivity activity = launch();
        InfoFragment info = infoFragment(activity);
        // Detach and then attach destroy and recreate the fragment's view while keeping the same
        // instance, so the tabs must be rebuilt for the new view.
        activity.getSupportFragmentManager().beginTransaction().detach(info).commitNow();
        activity.getSupportFragmentManager().beginTransaction().attach(info).commitNow();
        shadowOf(Looper.getMainLooper()).idle();

        TabLayout tabs = info.requireView().findViewById(R.id.nmnNnmmnNnNnNnnNnN);
        assertEquals(2, tabs.getTabCount());
    }

    @Test
    public void aFailedRequestIsAskedForAgain() {
        LauncherActivity activity = launch();
        int before = CpuChannelListManager.getRequestCount();
        // Calls the error callback directly, as a failed request would.
        infoFragment(activity).onChannelListError("network error", -1);

        // Advances the main looper 1500 ms so retries scheduled within that window run.
        ShadowLooper.idleMainLooper(1500, java.util.concurrent.TimeUnit.MILLISECONDS);
        // One request again for the empty answer at launch, one for the failure.
        assertEquals(before + 2, CpuChannelListManager.getRequestCount());
    }

    /**
     * Returns the first InfoFragment among the activity's top-level fragments; an AssertionError
     * turns a missing one into a test failure instead of a null.
     */
    private static InfoFragment infoFragment(LauncherActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof InfoFragment) {
                return (InfoFragment) fragment;
            }
        }
        throw new AssertionError("no InfoFragment");
    }

    @Test
    public void emptyChannelListIsAskedForAgain() {
        // Counted before launch so that the launch's own request is included: one at launch, then
        // one more after the retry delay for the empty answer.
        int before = CpuChannelListManager.getRequestCount();
        LauncherActivity activity = launch();
        assertEquals(before + 1, CpuChannelListManager.getRequestCount());

        ShadowLooper.idleMainLooper(1500, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertEquals(before + 2, CpuChannelListManager.getRequestCount());
        TabLayout tabs = activity.findViewById(R.id.nmnNnmmnNnNnNnnNnN);
        // The retried request still gets the empty list, so there are no tabs.
        assertEquals(0, tabs.getTabCount());
    }

    @Test
    public void infoButtonShowsTheDialog() {
        LauncherActivity activity = launch();
        activity.findViewById(R.id.mnmMmMnmmnmmmMm).performClick();
        // getLatestDialog returns the most recently shown dialog, here the one the button opened.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.btn_close).performClick();
        // The looper is not idled before this check, so btn_close must dismiss the dialog
        // synchronously.
        assertTrue(!dialog.isShowing());
    }
}
