/*
 * Records the first frame drawn by any watched activity. Each new activity's decor view gets a
 * draw listener. On the first draw, work is posted to the UI thread that marks the first draw on
 * StartupTracker and sets a flag so later watch calls return at once. That work also removes the
 * listener and forgets the tracked activities.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.annotation.RequiresApi;

import com.bumptech.glide.util.Util;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

@RequiresApi(26)
public final class FirstDrawWatcher implements ActivityWatcher {
    /**
     * Weak keys keep this set from holding activities alive; a failed add means the activity
     * already has a listener, so it is not given a second one.
     */
    public final Set<Activity> activities = Collections.newSetFromMap(new WeakHashMap<>());

    /**
     * Volatile because watch may read it on a thread other than the UI thread that writes it.
     */
    public volatile boolean drawn;

    public static void removeDrawListener(View decorView, ViewTreeObserver.OnDrawListener onDrawListener) {
        decorView.getViewTreeObserver().removeOnDrawListener(onDrawListener);
    }

    @Override
    public void watch(Activity activity) {
        if (drawn) {
            return;
        }

        if (!activities.add(activity)) {
            return;
        }

        final View decorView = activity.getWindow().getDecorView();
        ViewTreeObserver.OnDrawListener drawListener = new ViewTreeObserver.OnDrawListener() {
            @Override
            public void onDraw() {
                final ViewTreeObserver.OnDrawListener drawListener = this;
                // Posting moves listener removal out of the draw dispatch, because a view tree
                // observer rejects removing an on-draw listener from inside onDraw.
                Util.postOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        StartupTracker.getInstance().markFirstDraw();
                        drawn = true;
                        removeDrawListener(decorView, drawListener);
                        activities.clear();
                    }
                });
            }
        };

        decorView.getViewTreeObserver().addOnDrawListener(drawListener);
    }
}
