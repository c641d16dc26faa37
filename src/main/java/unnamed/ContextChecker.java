/*
 * Tells whether a context shares its package name with the application context that App stored.
 */
package unnamed;

import android.content.Context;

import com.sysavel.efssnyypva.init.App;

/** Checks that a context belongs to this app: its package is the application's. */
public final class ContextChecker {
    private ContextChecker() {
    }

    public static boolean check(Context context) {
        Context appContext = App.holder.getAppContext();
        // Returns false until App.onCreate has stored the context.
        return appContext != null && appContext.getPackageName().equals(context.getPackageName());
    }
}
