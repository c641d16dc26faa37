/*
 * Hosts CalendarFragment in a bare AppCompatActivity before each test and checks its texts. It
 * covers today's day and year-month on open, the lunar and festival texts after selecting a date,
 * stepping months with the buttons across a year boundary, and the flashlight entry without camera
 * permission, which must toast once and show no dialog.
 */
package com.sysavel.efssnyypva.ui.main.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.test.core.app.ApplicationProvider;

import com.sysavel.efssnyypva.R;
import com.yes.calendarview.CalendarView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class CalendarFragmentTest {
    private AppCompatActivity activity;
    private CalendarFragment fragment;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        fragment = CalendarFragment.Companion.newInstance();
        // commitNow makes the view exist by the time setUp returns, so each test can call
        // requireView at once.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
    }

    /**
     * Reads a TextView's current text by id from the fragment's view; an id that is not a TextView
     * throws ClassCastException.
     */
    private String text(int id) {
        return ((TextView) fragment.requireView().findViewById(id)).getText().toString();
    }

    @Test
    public void opensOnTodayAndShowsTheSelectedDaysLunarDate() {
        Calendar today = Calendar.getInstance();
        assertEquals(String.valueOf(today.get(Calendar.DAY_OF_MONTH)), text(R.id.l1lLlL1lll11lL));
        // Year and month are joined with no separator, and Calendar.MONTH counts from 0, hence the
        // +1; March 2024 gives 20243.
        assertEquals(today.get(Calendar.YEAR) + "" + (today.get(Calendar.MONTH) + 1), text(R.id.oOOOoOoOooOoOoooOOoO));

        CalendarView calendarView = fragment.requireView().findViewById(R.id.nnNmnnNmnmmnnn);
        // Selects 10 February 2024, using a 1-based month. That day is the first day of that
        // year's lunar new year, which the texts below reflect.
        calendarView.mmMmMnnmMmmMnmmm(2024, 2, 10);

        assertEquals("正初一", text(R.id.llLllLllLllLl));
        assertEquals("甲辰(龙正初一", text(R.id.oOoOOooOOoooOO));
        assertTrue(text(R.id.i1iii1iiiI1iI11).contains("春节"));
        // Only the first seven characters are compared, so anything the view appends after the
        // date is ignored.
        assertEquals("2024210", text(R.id.oOoOoOooOoOooOooooO).substring(0, 7));
    }

    @Test
    public void prevAndNextMoveTheMonth() {
        CalendarView calendarView = fragment.requireView().findViewById(R.id.nnNmnnNmnmmnnn);
        // Starting in December 2024 means one step forward gives 20251, and two steps back from
        // there give 202411.
        calendarView.mmMmMnnmMmmMnmmm(2024, 12, 25);

        fragment.requireView().findViewById(R.id.iiIiiIiiIiI1i).performClick();
        assertEquals("20251", text(R.id.oOOOoOoOooOoOoooOOoO));
        // The holiday text follows the month change; here it must contain 元旦 for January.
        assertTrue(text(R.id.i1iii1iiiI1iI11).contains("元旦"));

        fragment.requireView().findViewById(R.id.i1iiiiI1iIiIiiIii).performClick();
        fragment.requireView().findViewById(R.id.i1iiiiI1iIiIiiIii).performClick();
        assertEquals("202411", text(R.id.oOOOoOoOooOoOoooOOoO));
    }

    @Test
    public void flashlightEntryWithoutPermissionToastsAndShowsNoDialog() {
        // Denies CAMERA before the click so the fragment's permission check fails.
        shadowOf((Application) ApplicationProvider.getApplicationContext()).denyPermissions(Manifest.permission.CAMERA);

        fragment.requireView().findViewById(R.id.mnmMnmMmmMmnmnn).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, ShadowToast.shownToastCount());
        // Dialogs are shown through the child fragment manager, so an empty list means no dialog
        // was added.
        assertTrue(fragment.getChildFragmentManager().getFragments().isEmpty());
    }
}
