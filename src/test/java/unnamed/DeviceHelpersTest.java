/*
 * Robolectric tests for small device helpers, each run against the application context. They cover
 * screen size and dp conversion under a fixed display qualifier, and font-scale changes to
 * resource configurations. They also cover a boolean flag read from a content provider and float
 * preferences at application and activity scope. The rest check byte-count formatting, colour
 * gradient blending, first-draw tracking with FirstDrawWatcher and StartupTracker, and the Android
 * platform check.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewTreeObserver;

import androidx.test.core.app.ApplicationProvider;

import com.huawei.opendevice.open.OobeOaidDataProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowContentResolver;

@RunWith(RobolectricTestRunner.class)
public class DeviceHelpersTest {
    private final Context context = ApplicationProvider.getApplicationContext();

    /**
     * The qualifier fixes a 360 by 640 dp screen at xhdpi, a density of 2, so the screen measures
     * 720 by 1280 pixels and 10 dp becomes 20 px in all three helpers.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void displaySizesAndDpConversion() {
        assertEquals(720, ScreenUtils.getScreenWidth(context));
        assertEquals(1280, ScreenUtils.getScreenHeight(context));
        assertEquals(20, ScreenUtils.dpToPx(context, 10f));
        // 21 px at density 2 is 10.5 dp and the expected result is 11, so pxToDp rounds to the
        // nearest whole value with a half going up.
        assertEquals(11, ScreenUtils.pxToDp(context, 21f));
        assertEquals(20, UiUtils.dpToPx(10f));
        assertEquals(20f, GraphicsUtils.INSTANCE.dpToPx(10f), 0f);
    }

    @Test
    public void fontScaleAppliedToResources() {
        Context scaled = FontScaleHelper.withFontScale(context, 1.3f);
        assertEquals(1.3f, scaled.getResources().getConfiguration().fontScale, 0f);
        assertEquals(0.85f, FontScaleHelper.updateResourcesFontScale(context, context.getResources(), 0.85f)
                .getConfiguration().fontScale, 0f);
        // The context's own resources still report 1.0 after the update, so the new scale is
        // applied only to the resources that are returned, and a second call gives 0.85 again.
        assertEquals(1.0f, context.getResources().getConfiguration().fontScale, 0f);
        assertEquals(0.85f, FontScaleHelper.updateResourcesFontScale(context, context.getResources(), 0.85f)
                .getConfiguration().fontScale, 0f);
    }

    @Test
    public void anEmptyProviderReadsAsFlagOff() {
        // The provider is registered under its authority, and its query returns an open column
        // with no rows, so the reader finds no value and must answer false.
        ShadowContentResolver.registerProviderInternal(OobeOaidDataProvider.AUTHORITY, new OobeOaidDataProvider() {
            @Override
            public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
                return new MatrixCursor(new String[]{"open"}, 0);
            }
        });
        assertFalse(ProviderStateChecker.INSTANCE.readBooleanFlag(context));
    }

    @Test
    public void floatPreferenceRoundTrip() {
        // The activity is only created and not set up; the application value and the activity
        // value are kept apart, since each reads back its own number.
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        // Before anything is stored the value reads as 1.0.
        assertEquals(1.0f, PrefsHelper.getFloat(context), 0f);
        PrefsHelper.putFloat(context, 1.15f);
        PrefsHelper.putActivityFloat(activity, 0.85f);
        assertEquals(1.15f, PrefsHelper.getFloat(context), 0f);
        assertEquals(0.85f, PrefsHelper.getActivityFloat(activity), 0f);
    }

    @Test
    public void byteCountLargerSizesAreRounded() {
        // 154112 bytes is 150.5 KiB, and with the true flag the text starts with "151 ", so that
        // size is rounded up to a whole number of units.
        assertTrue(ByteCountFormatter.INSTANCE.formatSize(154112L, true).startsWith("151 "));
        assertTrue(ByteCountFormatter.INSTANCE.formatSize(500L * 1024 * 1024, false).startsWith("500"));
    }

    @Test
    public void gradientBlendsPositionsAndColours() {
        ColorGradient from = new ColorGradient(new float[] {0f, 1f}, new int[] {Color.RED, Color.BLACK});
        ColorGradient to = new ColorGradient(new float[] {0.5f, 1f}, new int[] {Color.BLUE, Color.BLACK});
        ColorGradient blended = new ColorGradient(new float[2], new int[2]);

        // Halfway between the two gradients the first stop moves from 0 and 0.5 to 0.25 and red
        // mixes with blue into equal red and blue parts above 0x80, brighter than a plain
        // per-channel average; the shared black stop stays black.
        blended.blendWith(from, to, 0.5f);
        assertEquals(0.25f, blended.getFractions()[0], 0f);
        int mid = blended.getColors()[0];
        assertEquals(Color.red(mid), Color.blue(mid));
        assertTrue(Color.red(mid) > 0x80);
        assertEquals(Color.BLACK, blended.getColors()[1]);

        ColorGradient three = new ColorGradient(new float[3], new int[3]);
        // Gradients with different numbers of stops cannot be blended and raise
        // IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> blended.blendWith(from, three, 0.5f));
    }

    @Test
    public void firstDrawRecordedOnce() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FirstDrawWatcher watcher = new FirstDrawWatcher();
        watcher.watch(activity);
        ViewTreeObserver observer = activity.getWindow().getDecorView().getViewTreeObserver();
        // dispatchOnDraw plays the part of a drawn frame, and the idle that follows lets work
        // posted from the draw listener run before the checks.
        observer.dispatchOnDraw();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(StartupTracker.getInstance().isFirstDrawn());
        assertTrue(watcher.drawn);
        assertTrue(watcher.activities.isEmpty());
        // Once a first draw has been recorded, a newly watched activity is not kept in the list,
        // so the list stays empty.
        watcher.watch(Robolectric.buildActivity(Activity.class).setup().get());
        assertTrue(watcher.activities.isEmpty());
    }

    @Test
    public void platformCheckSeesAndroid() {
        assertTrue(PlatformCheck.isAndroid());
    }
}
