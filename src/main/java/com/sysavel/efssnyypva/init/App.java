/*
 * Keeps the application context and the activity most recently created or resumed in one static
 * holder, so code without a context can reach them. onCreate stores the context and registers the
 * holder for activity lifecycle events. The holder then records an activity when it is created or
 * resumed, and forgets it when it is destroyed.
 */
package com.sysavel.efssnyypva.init;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

/** The application: keeps its context and the activity in front for the code that has neither at hand. */
public class App extends Application {

    /**
     * Static and filled only in onCreate, so any reader that runs earlier gets null for both
     * values.
     */
    public static final AppHolder holder = new AppHolder();

    @Override
    public void onCreate() {
        super.onCreate();
        holder.appContext = getApplicationContext();
        registerActivityLifecycleCallbacks(holder);
    }

    /** The application context and the current activity. */
    public static final class AppHolder implements ActivityLifecycleCallbacks {
        private Context appContext;
        private Activity currentActivity;

        public Context getAppContext() {
            return appContext;
        }

        public Activity getCurrentActivity() {
            return currentActivity;
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            // Recorded on creation as well as on resume, so an activity is known before it first
            // resumes.
            currentActivity = activity;
        }

        @Override
        public void onActivityStarted(Activity activity) {}

        @Override
        public void onActivityResumed(Activity activity) {
            currentActivity = activity;
        }

        @Override
        public void onActivityPaused(Activity activity) {}

        @Override
        public void onActivityStopped(Activity activity) {}

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}

        @Override
        public void onActivityDestroyed(Activity activity) {
            // Clears only when the destroyed activity is still the recorded one. If another
            // activity was resumed meanwhile, that one stays recorded.
            if (currentActivity == activity) {
                currentActivity = null;
            }
        }
    }
}
