/*
 * Drives SolitaireActivity through one scenario: the version text, top padding equal to
 * StatusBarHelper's height, and an action bar. Two clicks must each start a specific activity, and
 * clicking the toolbar's first child must finish the activity.
 */
package com.jd.open.api.sdk.domain.kplunion.GoodsService.response.query;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.sysavel.efssnyypva.R;
import com.umeng.message.component.UmengNotificationClickActivity;
import com.valratra.im.uikit.internal.preview.VideoPreviewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.StatusBarHelper;

@RunWith(RobolectricTestRunner.class)
public class SolitaireActivityTest {

    @Test
    public void showsVersionUnderStatusBarAndOpensScreens() {
        SolitaireActivity activity = Robolectric.setupActivity(SolitaireActivity.class);

        assertEquals("Version 1.0", ((TextView) activity.findViewById(R.id.l11l1lllL1lLlLlL)).getText().toString());
        assertEquals(StatusBarHelper.INSTANCE.getHeight(), activity.findViewById(R.id.l1lLllLlL1lLlLlLll).getPaddingTop());
        assertTrue(activity.getSupportActionBar() != null);

        activity.findViewById(R.id.nnNnnmmmnNnnNnN).performClick();
        // getNextStartedActivity removes and returns the oldest recorded start, so each click's
        // intent is read right after that click.
        Intent notification = shadowOf(activity).getNextStartedActivity();
        assertEquals(UmengNotificationClickActivity.class.getName(), notification.getComponent().getClassName());

        activity.findViewById(R.id.l1llLl1llL111lL).performClick();
        Intent video = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoPreviewActivity.class.getName(), video.getComponent().getClassName());
        // Building the preview activity from the captured intent checks that the intent alone is
        // enough to set it up without throwing.
        Robolectric.buildActivity(VideoPreviewActivity.class, video).setup();

        Toolbar toolbar = activity.findViewById(R.id.i1iiIiIiI11iI1iI1);
        // Clicking the toolbar's first child view must put the activity into the finishing state.
        toolbar.getChildAt(0).performClick();
        assertTrue(activity.isFinishing());
    }
}
