/*
 * Loads a native library, then in the static initializer fills four static strings. Two come from
 * the static native method called with empty byte arrays, and two from LongStringDecoder applied
 * to seed arrays. Each instance keeps its Context and records the result of ContextChecker.check
 * at construction. The native methods are implemented in the loaded library rather than in Java.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.app.nativelib.NativeLoader;

public class NativeCrypto {

    private final Context context;
    private final boolean checkPassed;

    private static final String nativeDecodedFirst;
    private static final String nativeDecodedSecond;

    private static final long[] seedA = new long[]{7021235374281355107L, 7310313063989641216L};
    private static final long[] seedB = new long[]{};
    private static final long[] seedC = new long[]{3419210078885342511L, 7091320236414074880L};
    private static final long[] seedD = new long[]{};

    private static final long[] seedE = new long[]{7311717618999894092L, 4926740394895622482L, 6439954233680215296L};
    private static final long[] seedF = new long[]{3419210078885342511L, 7811882780790358016L};

    private static final long[] seedG = new long[]{4192699956121071474L, 3417222087804452864L};
    private static final long[] seedH = new long[]{2391249127031660914L, 7869534768738099456L};
    private static final long[] seedI = new long[]{2391249127031660914L, 7854277750134145024L};
    private static final long[] seedJ = new long[]{3905746776837062656L};
    private static final long[] seedK = new long[]{3689011044769857536L};
    private static final String packedDecodedFirst;
    private static final String packedDecodedSecond;


    public NativeCrypto(Context context) {
        this.context = context;
        // The check runs once, in the constructor, so checkPassed reflects the context given here
        // and never changes afterwards.
        checkPassed = ContextChecker.check(context);
    }

    /**
     * Three native methods share this name and differ only in parameters; Java picks the overload
     * by argument types, as with the byte-array pair called in the static block.
     */
    private native String mnmnmmmMmmmmMmn(ApplicationInfo appInfo);

    public native void mnmnmmmMmmmmMmn(String value, Class<?> clazz, String method);

    private static native byte[] mnmMnmnmMmnmmM(byte[] key, byte[] value);

    public static native String mnmnmmmMmmmmMmn(byte[] keyBytes, byte[] valueBytes);

    static {
        // Native methods cannot be called until the library is initialized, which is why this line
        // comes first in the static block.
        NativeLoader.initialize(80);
        nativeDecodedFirst = mnmnmmmMmmmmMmn(new byte[]{}, new byte[]{});
        nativeDecodedSecond = mnmnmmmMmmmmMmn(new byte[]{}, new byte[]{});

        // seedJ and seedK each hold one long and are passed to LongStringDecoder.
        packedDecodedFirst = LongStringDecoder.decode(seedJ);
        packedDecodedSecond = LongStringDecoder.decode(seedK);
    }

}
