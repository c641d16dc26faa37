package unnamed;

import android.os.Handler;
import android.os.Looper;

/** Main-thread helpers. */
public final class CommonUtils {
    private static volatile Handler mainHandler;

    private CommonUtils() {}

    public static void postOnUiThread(Runnable runnable) {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        mainHandler.post(runnable);
    }
}
