package unnamed;

import android.os.Build;

/** The platform level the running code checks. */
public final class Build2 {
    private Build2() {}

    public static int getSdkInt() {
        return Build.VERSION.SDK_INT;
    }
}
