/*
 * Reads device values from system services.
 */
package unnamed;

import android.content.Context;
import android.os.BatteryManager;

/** Device readings. */
public final class DeviceIdentifiers {
    private DeviceIdentifiers() {
    }

    /** The battery level as a percent (0-100). */
    public static int getBatteryPercent(Context context) {
        BatteryManager batteryManager = (BatteryManager) context.getSystemService(Context.BATTERY_SERVICE);
        // Reads the capacity property, a percent from 0 to 100. Devices that do not support it
        // return Integer.MIN_VALUE instead.
        return batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);
    }
}
