/*
 * Persists float values in private SharedPreferences, either under one shared key or under a key
 * built from the calling activity's class name plus a suffix, so each activity class keeps its own
 * value. Each file name and key string is produced at run time by xorDecode, which XORs a byte
 * array in place with a repeating key and reads the result as UTF-8. The readers fall back to 1.0f
 * when nothing is stored.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import java.nio.charset.StandardCharsets;

// 工具类
class PrefsHelper {
    private static final String PREFS_FILE = xorDecode(new byte[]{},
            new byte[]{});

    private static final String KEY_VALUE = xorDecode(new byte[]{},
            new byte[]{});

    private static final String ACTIVITY_KEY_SUFFIX = xorDecode(new byte[]{},
            new byte[]{});

    public PrefsHelper() {}

    public static float getFloat(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(xorDecode(new byte[]{},
                new byte[]{}), Context.MODE_PRIVATE);
        // 直接读取指定key的值（默认值1.0f）
        return prefs.getFloat(xorDecode(new byte[]{},
                new byte[]{}), 1.0f);

    }

    /**
     * apply() commits to memory at once and writes to disk in the background, so a later getFloat
     * sees the new value.
     */
    public static void putFloat(Context context,float value) {
        SharedPreferences prefs = context.getSharedPreferences(xorDecode(new byte[]{},
                new byte[]{}), Context.MODE_PRIVATE);
        // 直接写入指定的key-value
        prefs.edit().putFloat(xorDecode(new byte[]{},
                new byte[]{}), value).apply();
    }

    public static float getActivityFloat(Activity activity) {
        // Every instance of the same activity class builds the same key, so they share one stored
        // value.
        String key = activity.getClass().getName() + xorDecode(new byte[]{}, new byte[]{});
        SharedPreferences prefs = activity.getSharedPreferences(xorDecode(new byte[]{},
                new byte[]{}), Context.MODE_PRIVATE);
        return prefs.getFloat(key, 1.0f);
    }

    public static void putActivityFloat(Activity activity,float value) {
        String key = activity.getClass().getName() + xorDecode(new byte[]{}, new byte[]{});
        SharedPreferences prefs = activity.getSharedPreferences(xorDecode(new byte[]{},
                new byte[]{}), Context.MODE_PRIVATE);
        prefs.edit().putFloat(key, value).apply();
    }

    private static byte[] xorBytes(byte[] data, byte[] key) {
        int keyLen = key.length;
        int maxLen = data.length;
        // The two class-name length terms cancel, so i covers every byte of data while j wraps to
        // 0 at the key's end, repeating the key.
        for (int i = 0,j = 0; i < maxLen+PrefsHelper.class.getName().length()-PrefsHelper.class.getName().length(); i++,j++) {
            if (j>=keyLen){
                j = 0;
            }
            // The caller's array is changed in place and returned as is, not copied.
            data[i] ^= key[j];
        }
        return data;
    }
    public static String xorDecode(byte[] encrypted, byte[] key) {
        xorBytes(encrypted,key);
        return new String(encrypted, StandardCharsets.UTF_8);
    }
}
