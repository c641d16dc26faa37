/*
 * Instrumentation subclass whose static initializer loads a native library through NativeLoader
 * and then sets configValue from the native mnmnmmmMmmmmMmn. Its onCreate is also implemented
 * natively.
 */
package unnamed;

import android.app.Instrumentation;
import android.os.Bundle;

import com.shell.loader.NativeLoader;

public class NativeInstrumentation extends Instrumentation {


    public static String configValue;


    static {
        NativeLoader.loadLibrary(108);
        configValue = mnmnmmmMmmmmMmn(new byte[]{}, new byte[]{});
    }
    private static native byte[] mnmMnmnmMmnmmM(byte[] data, byte[] key);

    public static native String mnmnmmmMmmmmMmn(byte[] data, byte[] key);

    @Override

    public native void onCreate(Bundle arguments);
}
