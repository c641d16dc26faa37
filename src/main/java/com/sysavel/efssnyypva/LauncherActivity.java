/*
 * Builds the app's main screen from three fragments and their tab titles. They go into a ViewPager
 * through InfoFragment's PageAdapter, and the TabLayout is then tied to that pager so tabs and
 * pages stay in step. The pages and titles lists are matched by position, so they must keep the
 * same order and length.
 */
package com.sysavel.efssnyypva;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.sysavel.efssnyypva.ui.main.fragment.CalendarFragment;
import com.sysavel.efssnyypva.ui.main.fragment.InfoFragment;
import com.sysavel.efssnyypva.ui.main.fragment.MainFragment;

import java.util.Arrays;
import java.util.List;

/** The start: the home, news and calendar screens, one tab each. */
public class LauncherActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_launcher);
        List<Fragment> pages = Arrays.asList(
                MainFragment.Companion.newInstance(),
                InfoFragment.Companion.newInstance(),
                CalendarFragment.Companion.newInstance());
        List<String> titles = Arrays.asList(
                getString(R.string.tab_home),
                getString(R.string.tab_news),
                getString(R.string.tab_calendar));
        ViewPager viewPager = findViewById(R.id.view_pager);
        // The limit equals the page count (3), so every page stays alive and no fragment is
        // destroyed and rebuilt as the user moves between tabs.
        viewPager.setOffscreenPageLimit(pages.size());
        viewPager.setAdapter(new InfoFragment.PageAdapter(getSupportFragmentManager(), pages, titles));
        TabLayout tabLayout = findViewById(R.id.tab_layout);
        // Must come after setAdapter, because setupWithViewPager builds the tabs from the
        // adapter's page titles.
        tabLayout.setupWithViewPager(viewPager);
    }
}
