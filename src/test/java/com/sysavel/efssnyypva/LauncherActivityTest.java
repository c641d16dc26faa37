/*
 * Checks that LauncherActivity starts with three tabs labelled Home, News and Calendar, and that
 * its pager adapter builds an InfoFragment for the second page.
 */
package com.sysavel.efssnyypva;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.sysavel.efssnyypva.ui.main.fragment.InfoFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LauncherActivityTest {

    @Test
    public void startsOnItsTabs() {
        LauncherActivity activity = Robolectric.setupActivity(LauncherActivity.class);
        // Idling the main looper lets queued layout and fragment work settle before the tabs are
        // read.
        shadowOf(Looper.getMainLooper()).idle();

        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        assertEquals(3, tabs.getTabCount());
        assertEquals("Home", tabs.getTabAt(0).getText().toString());
        assertEquals("News", tabs.getTabAt(1).getText().toString());
        assertEquals("Calendar", tabs.getTabAt(2).getText().toString());
        ViewPager pager = activity.findViewById(R.id.view_pager);
        // getItem builds the page through the adapter directly, so this checks the adapter's
        // position-to-fragment mapping, not which page is showing.
        assertEquals(InfoFragment.class, ((InfoFragment.PageAdapter) pager.getAdapter()).getItem(1).getClass());
    }
}
