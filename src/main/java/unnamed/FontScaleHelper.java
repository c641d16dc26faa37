/*
 * Applies a chosen font scale to Resources or a Context by copying the current Configuration,
 * setting fontScale on the copy and building a configuration context from it. The Resources
 * variant rebuilds only when the scale differs, while withFontScale always rebuilds. A separate
 * helper recreates an Activity so the new scale can take effect.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.nio.charset.StandardCharsets;

/**
 * 全局字体缩放
 *
 */
public class FontScaleHelper {

    private static final String scratchLabel = xorDecode(new byte[]{},
            new byte[]{});

    /**
     * 全局修改App字体大小
     *
     * @param scale     < 1 缩小；
     *                  >1，放大 比如 0.85,1.15,1.3
     */
    public static Resources updateResourcesFontScale(Context context, Resources resources, float scale) {
        //每个resources都有自己的config，所以进行针对性的修改
        Configuration configuration = new Configuration(resources.getConfiguration());
        //只针对字体大小修改
        xorDecode(new byte[]{},
                new byte[]{});
        new StringBuilder()
                .append(xorDecode(new byte[]{},
                new byte[]{})).append(configuration.fontScale)
                .append(xorDecode(new byte[]{},
                new byte[]{})).append(scale);

        // Exact float comparison: if the scale already matches, the Resources passed in are
        // returned unchanged and no new context is created.
        if (configuration.fontScale != scale) {
            // Only the copy is changed, so the original Resources keep their configuration.
            configuration.fontScale = scale;
            //创建一个新的ConfigurationContext，得到新的context，并通过这个context获取到新
            // 的resources
            Context configurationContext = context.createConfigurationContext(configuration);
            resources = configurationContext.getResources();
        }
        return resources;
    }

    /**
     * 通过重新创建Activity来重启，确保生效
     */
    public static void recreateActivity(Activity activity) {
        activity.recreate();
    }

    // XORs data in place with the repeating key and returns it.
    private static byte[] xor(byte[] data, byte[] key) {
        final int len = data.length;
        final int klen = key.length;
        int i = 0, j = 0;
        // The two class-name lengths cancel, so l always equals data.length.
        int l = len + (FontScaleHelper.class.getName()).length() - (FontScaleHelper.class.getName())
                .length();
        // The key repeats across the data: with 5 data bytes and a 2-byte key, the key indexes
        // used are 0, 1, 0, 1, 0.
        for (; i < l; ++i, ++j) {
            if (j >= klen) {
                j = 0;
            }
            data[i] ^= key[j];
        }
        return data;
    }

    /**
     * xor changes data in place, so after this call the caller's array holds the decoded bytes,
     * which are read as UTF-8.
     */
    public static String xorDecode(byte[] data, byte[] key) {
        return new String(xor(data, key), StandardCharsets.UTF_8);
    }

    public static Context withFontScale(Context context, float newFontScale) {
        Configuration configuration = new Configuration(context.getResources().getConfiguration());

        xorDecode(new byte[]{},
                new byte[]{});
        new StringBuilder()
                .append(xorDecode(new byte[]{},
                new byte[]{}))
                .append(configuration.fontScale)
                .append(xorDecode(new byte[]{},
                new byte[]{}))
                .append(newFontScale);
        // Unlike updateResourcesFontScale, this sets the scale and builds a new context even when
        // the value is unchanged.
        configuration.fontScale = newFontScale;

        return context.createConfigurationContext(configuration);
    }
}
