/*
 * A singleton that reads the settings preferences file, looking the file up again through the app
 * context in each getter.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.sysavel.efssnyypva.init.App;

/** The app's stored settings, in SharedPreferences. */
public final class PreferenceStore {
    private static final PreferenceStore instance = new PreferenceStore();

    private static final String PREFS_NAME = "settings";
    private static final String KEY_NAME = "name";
    private static final String KEY_ENABLED = "ads_enabled";

    private PreferenceStore() {
    }

    public static PreferenceStore getInstance() {
        return instance;
    }

    private SharedPreferences prefs() {
        return App.holder.getAppContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public String getNameOrDefault() {
        // The fallback is an argument, so it is computed on every call, even when a name is
        // stored.
        return prefs().getString(KEY_NAME, PrefsHelper.xorDecode(new byte[]{}, new byte[]{}));
    }

    public Boolean getEnabledFlag() {
        // An unset flag reads as false, and the primitive result is boxed to Boolean, so it is
        // never null.
        return prefs().getBoolean(KEY_ENABLED, false);
    }
}
