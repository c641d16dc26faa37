/*
 * Checks RadarScanView's scan animators and listener on Robolectric. The first test drives time
 * with a paused Choreographer and an idling main looper, to see start and stop reported after
 * startScan and stopScan. The second checks that removing the view from its window stops its
 * animators.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.test.core.app.ApplicationProvider;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

@RunWith(RobolectricTestRunner.class)
public class RadarScanViewTest {

    @Test
    public void reportsScanStopAfterStopScan() {
        // With the Choreographer paused and 16 ms frames, animation frames run only as idleFor
        // moves the main looper's clock forward.
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
        RadarScanView view = new RadarScanView(ApplicationProvider.getApplicationContext());
        List<String> events = new ArrayList<>();
        view.setScanListener(new RadarScanView.ScanListener() {
            @Override public void onScanStop() { events.add("stop"); }
            @Override public void onScanStart() { events.add("start"); }
        });

        view.startScan();
        // After 3.5 s only the start must have been reported, and the pulse must still be running.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3500));
        assertEquals(List.of("start"), events);
        assertTrue(RadarScanView.getPulseAnimator(view).isRunning());

        view.stopScan();
        // Three seconds after stopScan the stop must be reported and the pulse ended, while the
        // rotate animator keeps going.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        assertEquals(List.of("start", "stop"), events);
        assertFalse(RadarScanView.getPulseAnimator(view).isRunning());
        assertTrue(RadarScanView.getRotateAnimator(view).isRunning());
    }

    @Test
    public void removingTheViewStopsItsAnimators() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        RadarScanView view = new RadarScanView(activity);
        activity.setContentView(view);
        view.startPulse(true, true);
        view.startScan();
        ((ViewGroup) view.getParent()).removeView(view);
        assertFalse(RadarScanView.getRotateAnimator(view).isRunning());
        assertFalse(RadarScanView.getPulseAnimator(view).isRunning());
    }
}
