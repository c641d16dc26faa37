/*
 * Checks how BasePreLoadFragment reports visibility, through a Page subclass that records every
 * onVisibilityChanged call. Adding the fragment alone reports nothing. Then six events (hint on,
 * pause, resume, hint off, pause, resume) must give exactly four reports that alternate from true,
 * so no state is reported twice in a row.
 */
package com.sysavel.efssnyypva.ui.main.fragment;

import static org.junit.Assert.assertEquals;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class BasePreLoadFragmentTest {

    public static class Page extends BasePreLoadFragment {
        /**
         * Keeps every callback in order so the test can compare the whole sequence at once.
         */
        final List<Boolean> changes = new ArrayList<>();

        @Override
        public void onVisibilityChanged(boolean show) {
            changes.add(show);
        }

        @Override
        public View createView(LayoutInflater inflater, ViewGroup container) {
            // A plain FrameLayout is enough, because the test watches only the callbacks and not
            // the view content.
            return new FrameLayout(inflater.getContext());
        }
    }

    @Test
    public void reportsVisibilityAcrossHintPauseAndResume() {
        ActivityController<FragmentActivity> controller =
                Robolectric.buildActivity(FragmentActivity.class).setup();
        Page page = new Page();
        controller.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, page).commitNow();
        assertEquals(List.of(), page.changes);

        page.setUserVisibleHint(true);
        controller.pause();
        controller.resume();
        page.setUserVisibleHint(false);
        controller.pause();
        controller.resume();

        assertEquals(List.of(true, false, true, false), page.changes);
    }
}
