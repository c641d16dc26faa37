/*
 * Holds an IBinder and parcels for inter-process calls, and every method it declares is native.
 * The static initializer loads native support through NativeLoader before a native method produces
 * four string constants, so the load has to come first. Each new instance calls native methods in
 * its field initializers to get a version number, five integer values and a binder. The public
 * native methods take intents, strings, bundles or parcels, and some of them return parcels.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import com.shield.loader.NativeLoader;

public class RemoteServiceClient {

    // Values decoded by native code when the class is loaded
    private static final String FIRST_CONSTANT;
    private static final String SECOND_CONSTANT;
    private static final String THIRD_CONSTANT;
    private static final String FOURTH_CONSTANT;

    // Values filled in by native code for each instance
    private final int version = iiIiiI1iI11i1iI();
    /**
     * Field initializers run in declaration order during construction, so version is set before
     * these values and the binder. Each value feeds two results of the static byte-array method
     * into the instance overload that takes two strings and returns an int.
     */
    private final int checksumA = mnmnmmmMmmmmMmn(mnmnmmmMmmmmMmn(new byte[]{},
            new byte[]{}),
            mnmnmmmMmmmmMmn(new byte[]{},
            new byte[]{}));
    private final int checksumB = mnmnmmmMmmmmMmn(mnmnmmmMmmmmMmn(new byte[]{},
            new byte[]{}),
            mnmnmmmMmmmmMmn(new byte[]{},
            new byte[]{}));
    private final int checksumC = mnmnmmmMmmmmMmn(mnmnmmmMmmmmMmn(new byte[]{},
            new byte[]{}),
            mnmnmmmMmmmmMmn(new byte[]{},
            new byte[]{}));
    private final int checksumD = mnmnmmmMmmmmMmn(mnmnmmmMmmmmMmn(new byte[]{},
            new byte[]{}),
            mnmnmmmMmmmmMmn(new byte[]{}, new byte[]{}));
    private final int checksumE = mnmnmmmMmmmmMmn(mnmnmmmMmmmmMmn(new byte[]{},
            new byte[]{}),
            mnmnmmmMmmmmMmn(new byte[]{},
            new byte[]{}));
    /**
     * Because the binder comes from an instance native method, native calls already happen inside
     * the constructor, before a caller can use the object.
     */
    private final IBinder binder = i1iI11iiiiiIiIi();

    // Parcels for IPC
    Parcel dataParcel;
    /**
     * These package-private parcels have no initializer, so each starts as null.
     */
    Parcel replyParcel;
    Parcel extraParcel;

    static {
        // Native support must be ready before the constants are decoded
        NativeLoader.load(59);
        // The assignment follows the NativeLoader.load call so that the native method is
        // available. Each static final constant is assigned exactly once.
        FIRST_CONSTANT = mnmnmmmMmmmmMmn(new byte[]{},
                new byte[]{});
        SECOND_CONSTANT = mnmnmmmMmmmmMmn(new byte[]{},
                new byte[]{});
        THIRD_CONSTANT = mnmnmmmMmmmmMmn(new byte[]{},
                new byte[]{});
        FOURTH_CONSTANT = mnmnmmmMmmmmMmn(new byte[]{},
                new byte[]{});
    }

    // Private native methods
    private native IBinder i1iI11iiiiiIiIi();
    private native int iiIiiI1iI11i1iI();
    private static native byte[] mnmMnmnmMmnmmM(byte[] first, byte[] second);
    /**
     * Overloads that share a name are told apart only by their parameter types. Here the
     * byte-array pair is static and returns a String, the string pair returns an int, and the last
     * overload takes an int and a Parcel.
     */
    private native int mnmnmmmMmmmmMmn(String first, String second);
    public static native String mnmnmmmMmmmmMmn(byte[] data, byte[] key);
    private native void mnmnmmmMmmmmMmn(int code, Parcel data);

    // Public native methods
    public native void i1iI11iiiiiIiIi(Intent intent);
    public native void i1iIiIiiIiIi11i(Intent intent);
    public native void iiIiiI1iI11i1iI(Intent intent);
    public native void l1lLllLlLlL1l11l(Intent intent);
    public native void l1llLlLlL1ll11lL();
    public native void l1llLlLlL1ll11lL(Intent intent);
    public native void l1llLlLlL1ll11lL(String first, String second);
    public native void mmMmmmnnnmMn(Intent intent);
    public native Parcel mnmMnmnmMmnmmM(Intent intent);
    public native Parcel mnmMnmnmMmnmmM(String first, String second);
    public native void mnmMnmnmMmnmmM();
    public native void mnmMnmnmMmnmmM(Intent intent, String value);
    public native void mnmMnmnmMmnmmM(Parcel parcel);
    public native Parcel mnmnmmmMmmmmMmn(Intent intent);
    public native Parcel mnmnmmmMmmmmMmn(Intent intent, Bundle extra);
    public native Parcel mnmnmmmMmmmmMmn(Intent intent, String value);
    public native void mnmnmmmMmmmmMmn();
    public native void mnmnmmmMmmmmMmn(Parcel parcel);
    public native Parcel nmnnnNnnnnmmm(Intent intent);
    public native void nmnnnNnnnnmmm();
    public native void nmnnnNnnnnmmm(Parcel parcel);
    public native void nmnnnNnnnnmmm(String first, String second);

}
