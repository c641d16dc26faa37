/*
 * Picks one platform-specific way to make reflective members accessible once, when the class
 * loads, and shares it through a single static instance.
 */
package unnamed;

import android.os.Build;

import java.lang.reflect.AccessibleObject;

public abstract class AccessibleObjectOverride {

    public static AccessibleObjectOverride getInstance() {
        return INSTANCE;
    }

    public static final AccessibleObjectOverride INSTANCE;
    static {
        // Devices below Gingerbread get the legacy implementation; every later API level gets the
        // modern one.
        INSTANCE = (Build.VERSION.SDK_INT < Build.VERSION_CODES.GINGERBREAD) ?
            new LegacyAccessibilityOverride() : new ModernAccessibilityOverride();
    }

    public abstract void makeAccessible(AccessibleObject object);

}
