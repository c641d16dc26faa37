package unnamed;

import java.lang.reflect.AccessibleObject;

/** Opens a member on the newer platforms. */
final class ModernAccessibilityOverride extends AccessibleObjectOverride {
    @Override
    public void makeAccessible(AccessibleObject object) {
        object.setAccessible(true);
    }
}
