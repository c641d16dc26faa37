package unnamed;

import kotlinx.coroutines.DebugStringsKt;

/** Short strings for debug output. */
public final class DebugStrings {
    private DebugStrings() {}

    /** The object's identity hash, in hex. */
    public static String hexAddress(Object obj) {
        return DebugStringsKt.getHexAddress(obj);
    }
}
