/*
 * A singleton over the ad_counter preferences file. incrementCounter raises the stored shown
 * count, nextCycleValue derives the next ad kind from that count's parity, and resolveLabel maps
 * the kind to an ad unit.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.sysavel.efssnyypva.init.App;

/** The stored count of shown ads and the preload cycle it drives, kept in SharedPreferences. */
public final class MmkvCounterStore {
    public static final MmkvCounterStore INSTANCE = new MmkvCounterStore();

    private static final String PREFS_NAME = "ad_counter";
    private static final String KEY_SHOWN = "shown";

    private MmkvCounterStore() {
    }

    /**
     * Looked up through the app context on each call, so App.holder must be set first.
     */
    private SharedPreferences prefs() {
        return App.holder.getAppContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Synchronized so that two increments on this instance can't read the same old count and lose
     * one.
     */
    public synchronized void incrementCounter() {
        SharedPreferences prefs = prefs();
        prefs.edit().putInt(KEY_SHOWN, prefs.getInt(KEY_SHOWN, 0) + 1).apply();
    }

    /** The kind of the next ad: 1 a rewarded video, 2 an interstitial, taking turns as ads are shown. */
    public synchronized int nextCycleValue() {
        // Stored counts 0, 1 and 2 give 1, 2 and 1.
        return prefs().getInt(KEY_SHOWN, 0) % 2 + 1;
    }

    /** The ad unit of the cycle's kind, from the alias table (whose keys are hidden). */
    public String resolveLabel(Context context, int cycle) {
        // Any cycle value other than 1 takes the second branch.
        String key = cycle == 1
                ? AliasResolver.decodeString(new byte[]{}, new byte[]{})
                : AliasResolver.decodeString(new byte[]{}, new byte[]{});
        return AliasResolver.INSTANCE.resolveAlias(context, key);
    }
}
