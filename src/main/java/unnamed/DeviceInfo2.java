/*
 * Static helpers that give the processor count and look up system properties.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class DeviceInfo2 {

    /**
     * The count is read once, when the class initializes, so later changes to available processors
     * are not seen.
     */
    public static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();

    public static final int getCpuCount() {
        return CPU_COUNT;
    }

    // Returns null when reading the property is not permitted.
    @Nullable
    public static final String getSystemProperty(@NonNull String propertyName) {
        String value;
        try {
            value = System.getProperty(propertyName);
        } catch (SecurityException e) {
            value = null;
        }

        return value;
    }
}
