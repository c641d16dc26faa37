/*
 * Handles Android broadcasts entirely in native code. The static block must load the native
 * library first, because TAG is then filled by a native string call and onReceive itself is
 * native.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.nativeshell.loader.NativeLoader;

public class BroadcastEventReceiver extends BroadcastReceiver {
    static final String TAG;

    static {
        NativeLoader.loadLibrary(48);
        TAG = mnmnmmmMmmmmMmn(new byte[]{}, new byte[]{});
    }

    private static native byte[] mnmMnmnmMmnmmM(byte[] targetString, byte[] key);

    public static native String mnmnmmmMmmmmMmn(byte[] targetString, byte[] key);

    @Override
    public native void onReceive(Context context, Intent intent);

}
