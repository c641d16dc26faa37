/*
 * Lets an implementer watch one activity's window, which it receives through watch.
 */
package unnamed;

import android.app.Activity;

/** Watches an activity's window. */
public interface ActivityWatcher {
    void watch(Activity activity);
}
