/*
 * Initialises the ad SDK once per process, using two ids from AliasResolver.
 */
package unnamed;

import android.content.Context;

import com.anythink.core.api.ATSDK;

/** Starts the ad SDK with the app's ids, once per process. */
public final class AdSdkInitializer {
    private static boolean initialized;

    private AdSdkInitializer() {
    }

    /**
     * Synchronized, so two concurrent first calls cannot both run init. The flag is set only after
     * init returns, so a throwing init leaves it false and a later call tries again.
     */
    public static synchronized void initialize(Context context) {
        if (initialized) {
            return;
        }
        ATSDK.init(context, AliasResolver.decodeString(new byte[]{}, new byte[]{}), AliasResolver.decodeString(new byte[]{}, new byte[]{}));
        initialized = true;
    }
}
