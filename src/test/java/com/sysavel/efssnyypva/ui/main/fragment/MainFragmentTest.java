/*
 * Robolectric tests for MainFragment hosted in a plain FragmentActivity. setUp fakes a 57 percent
 * battery reading, adds the fragment to the content container, drains the main looper so its views
 * are bound, and keeps the activity and root view in fields that are rebuilt for every test. The
 * tests then check the percentage text and the wave and ring progress values. They also compare
 * the first tip row with PowerDataStore content, check which activity each entry view starts, and
 * check that removing the fragment unregisters exactly one broadcast receiver.
 */
package com.sysavel.efssnyypva.ui.main.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.BatteryManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import cn.jpush.android.ui.PopWinActivity;

import com.book.wave.MultiWaveHeader;
import com.huawei.openalliance.ad.activity.AgProtocolActivity;
import com.obrevia.app.entity.PowerSavingBean;
import com.sysavel.efssnyypva.R;
import com.valratra.im.uikit.internal.picture.PictureSelectorActivity;
import com.valratra.im.uikit.internal.picture.PictureVideoPlayActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

import unnamed.PowerDataStore;

@RunWith(RobolectricTestRunner.class)
public class MainFragmentTest {
    private FragmentActivity activity;
    private View view;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The capacity has to be set before the fragment is added, because the tests read the
        // views straight after creation; 57 is expected to show as "57%" and as a wave progress of
        // 0.57.
        shadowOf(activity.getSystemService(BatteryManager.class))
                .setIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, 57);
        MainFragment fragment = MainFragment.Companion.newInstance();
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, fragment).commitNow();
        // Work the fragment posts to the main looper while it is being created runs only when the
        // looper idles, and the assertions read the views only after that.
        shadowOf(Looper.getMainLooper()).idle();
        view = fragment.requireView();
    }

    @Test
    public void showsBatteryPercentRingsAndTips() {
        assertEquals("57%", ((TextView) view.findViewById(R.id.tv_percent)).getText().toString());
        assertEquals(0.57f, ((MultiWaveHeader) view.findViewById(R.id.wave_header)).getProgress(), 0.001f);
        // Ring progress is read from a field named progress by reflection, so renaming that field
        // in the ring view class breaks these three assertions even if the rings still draw
        // correctly.
        assertEquals(1.0f, (float) ReflectionHelpers.getField(view.findViewById(R.id.cp_bar_first), "progress"), 0f);
        assertEquals(0.3f, (float) ReflectionHelpers.getField(view.findViewById(R.id.cp_bar_second), "progress"), 0f);
        assertEquals(0.5f, (float) ReflectionHelpers.getField(view.findViewById(R.id.cp_bar_third), "progress"), 0f);

        RecyclerView tips = view.findViewById(R.id.recycler_view);
        List<PowerSavingBean> expected = PowerDataStore.INSTANCE.getContent().getPowerSavingTips();
        // Four rows are expected, but only row 0 is compared with the store; findViewByPosition
        // finds it only because layout already ran during the idle in setUp.
        assertEquals(4, tips.getAdapter().getItemCount());
        View row = tips.getLayoutManager().findViewByPosition(0);
        assertEquals(expected.get(0).getTitle(), ((TextView) row.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(expected.get(0).getContent(), ((TextView) row.findViewById(R.id.tv_content)).getText().toString());
    }

    @Test
    public void entriesOpenTheirScreens() {
        assertOpens(R.id.view_agreement, AgProtocolActivity.class);
        assertOpens(R.id.view_ad_manager, PictureVideoPlayActivity.class);
        assertOpens(R.id.iv_picture, PictureSelectorActivity.class);
        assertOpens(R.id.iv_pop_win, PopWinActivity.class);
    }

    @Test
    public void theBatteryReceiverGoesWithTheView() {
        // The count is taken while the fragment is attached, so a drop of exactly one after
        // removal ties the receiver's registration to the fragment's view lifetime.
        int withView = shadowOf(activity.getApplication()).getRegisteredReceivers().size();
        activity.getSupportFragmentManager().beginTransaction()
                .remove(activity.getSupportFragmentManager().findFragmentById(android.R.id.content)).commitNow();
        assertEquals(withView - 1, shadowOf(activity.getApplication()).getRegisteredReceivers().size());
    }

    private void assertOpens(int entryId, Class<?> screen) {
        // getNextStartedActivity consumes the recorded intent, so each of the four calls above
        // sees only the start caused by its own click.
        view.findViewById(entryId).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), started.getComponent().getClassName());
    }
}
