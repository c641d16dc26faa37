/*
 * Static logging facade over android.util.Log. Each public method picks a priority and either the
 * caller's tag or DEFAULT_TAG, then passes them to log. log drops every message while the logging
 * flag is false. The default tag and the tag prefix come from decodeString, which XORs a byte
 * array with a repeating key and reads the result as UTF-8.
 */
package unnamed;

import android.util.Log;

import java.nio.charset.StandardCharsets;

public final class LogHelper {
    /**
     * These values match android.util.Log's levels, from VERBOSE 2 up to ASSERT 7.
     */
    public static final int DEBUG = 3;
    public static final int INFO = 4;
    public static final int WARN = 5;
    public static final int ERROR = 6;
    public static final int VERBOSE = 2;
    public static final int ASSERT = 7;
    private static String DEFAULT_TAG;

    static {

        DEFAULT_TAG = decodeString(new byte[]{}, new byte[]{});
    }

    /**
     * Global switch that log checks on every call; setting it false silences every method.
     */
    public static boolean logging = true;

    private static boolean enabled;

    //prevent instantiation
    private LogHelper() {
        throw new UnsupportedOperationException(decodeString(new byte[]{}, new byte[]{}));
    }


    public static void verbose(String tag, String msg) {
        log(Log.VERBOSE, tag, msg);
    }

    public static void wtf(String tag, String msg) {
        log(Log.ASSERT, tag, msg);
    }

    public static void info(String msg) {
        log(Log.INFO, DEFAULT_TAG, msg);
    }

    public static void debug(String msg) {
        log(Log.DEBUG, DEFAULT_TAG, msg);
    }

    public static void error(String msg) {
        log(Log.ERROR, DEFAULT_TAG, msg);
    }

    public static void verbose(String msg) {
        log(Log.VERBOSE, DEFAULT_TAG, msg);
    }


    /**
     * XORs data in place, resetting the key index to zero when it reaches the key length. The
     * name-length terms cancel, so the loop runs data.length times. With a key of length 3, bytes
     * 0 to 4 use key indexes 0, 1, 2, 0, 1.
     */
    private static byte[] xorBytes(byte[] data, byte[] key) {
        int dataLen = data.length;
        int keyLen = key.length;
        int nameLen = LogHelper.class.getName().length();
        int loopCount = dataLen + nameLen - nameLen;
        int keyIndex = 0;
        for (int i = 0; i < loopCount; i++) {
            if (keyIndex >= keyLen) {
                keyIndex = 0;
            }
            data[i] ^= key[keyIndex];
            keyIndex++;
        }
        return data;
    }

    public static String decodeString(byte[] encoded, byte[] key) {
        byte[] decodedBytes = xorBytes(encoded, key);
        return new String(decodedBytes, StandardCharsets.UTF_8);
    }

    public static void info(String tag, String msg) {
        log(Log.INFO, tag, msg);
    }

    private static void log(int priority, String tag, String msg) {
        if (!logging) {
            return;
        }
        // The decoded prefix goes in front of the tag, and String.valueOf turns a null message
        // into the text "null".
        Log.println(priority, decodeString(new byte[]{}, new byte[]{}) + tag, String.valueOf(msg));

    }

    public static void error(String tag, String msg) {
        log(Log.ERROR, tag, msg);
    }

    public static void debug(String tag, String msg) {
        log(Log.DEBUG, tag, msg);
    }


    public static void warn(String msg) {
        log(Log.WARN, DEFAULT_TAG, msg);
    }

    public static void wtf(String msg) {
        log(Log.ASSERT, DEFAULT_TAG, msg);
    }

    public static void warn(String tag, String msg) {
        log(Log.WARN, tag, msg);
    }

}
