/*
 * Starts PictureSelectorActivity and lets its main-looper work finish. It then checks that the
 * RecyclerView lists ten appliance rows and that the first row shows the appliance name and the
 * power text from PowerDataStore. Last, it checks that tapping the back icon finishes the
 * activity.
 */
package com.valratra.im.uikit.internal.picture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obrevia.app.entity.PowerBean;
import com.sysavel.efssnyypva.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import unnamed.PowerDataStore;

@RunWith(RobolectricTestRunner.class)
public class PictureSelectorActivityTest {
    @Test
    public void listsAppliancesAndBackCloses() {
        PictureSelectorActivity activity = Robolectric.buildActivity(PictureSelectorActivity.class).setup().get();
        // Idling runs the posted layout work, so findViewByPosition(0) returns a bound row instead
        // of null.
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView list = activity.findViewById(R.id.rv_power_usage);
        List<PowerBean> expected = PowerDataStore.INSTANCE.getContent().getAppliancePowerUsage();
        assertEquals(10, list.getAdapter().getItemCount());
        View row = list.getLayoutManager().findViewByPosition(0);
        assertEquals(expected.get(0).getAppliance(), ((TextView) row.findViewById(R.id.tv_title)).getText().toString());
        // getPower is compared as a String with the row text, so the row must show the stored
        // value exactly, with nothing appended.
        assertEquals(expected.get(0).getPower(), ((TextView) row.findViewById(R.id.tv_content)).getText().toString());

        activity.findViewById(R.id.iv_back).performClick();
        assertTrue(activity.isFinishing());
    }
}
