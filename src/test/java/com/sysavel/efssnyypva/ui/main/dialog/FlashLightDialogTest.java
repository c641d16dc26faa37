/*
 * Hosts a CalendarFragment in a bare AppCompatActivity and shows FlashLightDialog on the
 * fragment's child fragment manager. It checks that the dialog's PreviewView has a bound camera
 * with the torch on, and that clicking a view in the dialog removes the dialog.
 */
package com.sysavel.efssnyypva.ui.main.dialog;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.camera.core.Camera;
import androidx.camera.view.PreviewView;

import com.sysavel.efssnyypva.R;
import com.sysavel.efssnyypva.ui.main.fragment.CalendarFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FlashLightDialogTest {

    @Test
    public void bindsThePreviewTurnsTheTorchOnAndClosesOnTap() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        CalendarFragment fragment = CalendarFragment.Companion.newInstance();
        // commitNow attaches the fragment synchronously, so its child fragment manager can take
        // the dialog immediately.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        FlashLightDialog dialog = new FlashLightDialog();
        dialog.show(fragment.getChildFragmentManager(), CalendarFragment.decodeString(new byte[]{}, new byte[]{}));
        // show only queues a transaction; idling lets the dialog create its view before
        // requireView is called.
        shadowOf(Looper.getMainLooper()).idle();

        PreviewView previewView = dialog.requireView().findViewById(R.id.iiIiI111iiiIiii);
        Camera camera = previewView.getCamera();
        assertNotNull(camera);
        assertTrue(camera.getCameraControl().isTorchEnabled());

        dialog.requireView().findViewById(R.id.oOOOOooOooOoOoOoOo).performClick();
        // The dismissal is also queued, so the looper is idled again before isAdded is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isAdded());
    }
}
