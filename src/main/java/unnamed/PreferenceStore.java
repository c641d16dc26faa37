package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.sysavel.efssnyypva.init.App;

/** The app's stored settings, in SharedPreferences. */
public final class PreferenceStore {
    private static final PreferenceStore instance = new PreferenceStore();

    private PreferenceStore() {
    }

    public static PreferenceStore getInstance() {
        return instance;
    }

    private SharedPreferences prefs() {
        return App.holder.getAppContext().getSharedPreferences(PrefsHelper.xorDecode(new byte[]{}, new byte[]{}), Context.MODE_PRIVATE);
    }

    public String getNameOrDefault() {
        return prefs().getString(PrefsHelper.xorDecode(new byte[]{}, new byte[]{}), PrefsHelper.xorDecode(new byte[]{}, new byte[]{}));
    }

    public Boolean getEnabledFlag() {
        return prefs().getBoolean(PrefsHelper.xorDecode(new byte[]{}, new byte[]{}), false);
    }
}
