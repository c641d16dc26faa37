/*
 * Variant that opens a reflected member by turning off its Java access checks.
 */
package unnamed;

import java.lang.reflect.AccessibleObject;

/** Opens a member on the older platforms. */
final class LegacyAccessibilityOverride extends AccessibleObjectOverride {
    @Override
    public void makeAccessible(AccessibleObject object) {
        object.setAccessible(true);
    }
}
