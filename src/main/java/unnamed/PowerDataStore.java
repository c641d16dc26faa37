/*
 * Serves built-in reference content and keeps marker files in the app's private files directory,
 * through one shared instance. getContent parses an embedded JSON document into a ContentBean on
 * every call. fileExists and createFileIfAbsent both map the caller's name to a file through
 * fileFor. That file's name is the hex string HashUtils.digestHex returns for the package name
 * followed by the given name, so the plain name is not used on disk. decode reverses a
 * repeating-key XOR and builds the message texts passed to the null checks.
 */
package unnamed;

import android.content.Context;

import com.obrevia.app.entity.ContentBean;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import androidx.annotation.NonNull;

/**
 * PowerDataStore is a singleton.
 * It provides functionality for loading power data, checking file existence,
 * and creating files if they don't exist
 */
public final class PowerDataStore {

    /**
     * This is the only instance, since the constructor is private. The class keeps no other
     * fields, so callers share no mutable state through it.
     */
    @NonNull
    public static final PowerDataStore INSTANCE = new PowerDataStore();

    private PowerDataStore() {
        // 防止外部实例化
    }

    /**
     * decode a string by XOR-ing the data with the key
     * @param data Byte array to decode
     * @param key Key byte array for decoding
     * @return decoded string
     */
    public static String decode(byte[] data, byte[] key) {
        // xorBytes works in place, so afterwards the caller's data array holds the decoded bytes
        // rather than the encoded ones.
        byte[] decodedBytes = xorBytes(data, key);
        // Byte sequences that are not valid UTF-8 become replacement characters instead of raising
        // an error.
        return new String(decodedBytes, StandardCharsets.UTF_8);
    }

    /**
     * Private helper method to perform XOR operation on byte arrays
     * @param data Byte array to process
     * @param key Key byte array for XOR operation
     * @return XOR processed byte array
     */
    private static byte[] xorBytes(byte[] data, byte[] key) {
        int i = 0;
        // 解密部分
        int decryptedKeyIndex = 0;
        // The class-name length is added here and subtracted again in the loop test, so the real
        // bound is data.length and each byte of data is visited exactly once.
        int decryptedDataLength = data.length+PowerDataStore.class.getName().length();
        int decryptedKeyLength = key.length;
        while (i < decryptedDataLength-PowerDataStore.class.getName().length()) {
            // Resetting the key index repeats the key across longer data. With 5 data bytes and a
            // 2-byte key, the key indices run 0, 1, 0, 1, 0.
            if (decryptedKeyIndex >= decryptedKeyLength) {
                decryptedKeyIndex = 0;
            }
            // XOR with the same key is its own inverse, so running the same key over the result
            // again restores the original bytes.
            data[i] = (byte) (data[i] ^ key[decryptedKeyIndex]);
            i++;
            decryptedKeyIndex++;
        }
        // Returns the very array it was given, now overwritten, not a copy.
        return data;
    }

    /**
     * Private helper method to determine the file whose name is the digest of package name and file name
     * @param context Application context
     * @param fileName File name
     * @return File object representing the encoded file
     */
    private File fileFor(Context context, String fileName) {
        String packageName=context.getPackageName();
        // Prefixing the package name makes the stored name depend on the app as well as on
        // fileName.
        String digest = HashUtils.digestHex(packageName+fileName);
        // getFilesDir is the app's private internal storage, so these files are removed together
        // with the app's data.
        return new File(context.getFilesDir(), digest);
    }

    /**
     * Get content by parsing embedded JSON and binding to ContentBean class
     * @return Parsed Content object
     */
    private ContentBean loadContent() {
        // This fixed document holds four arrays. electricity has 32 entries, each with an index, a
        // province and a price. appliancePowerUsage has 10 entries, each pairing an appliance with
        // a descriptive power text. powerSavingTips and powerTips each hold 4 title and content
        // pairs. The content is changed only by editing this literal, and its keys are what
        // JsonParser binds onto ContentBean.
        String json = "{\n" +
                "  \"electricity\": [\n" +
                "    {\n" +
                "      \"index\": 1,\n" +
                "      \"province\": \"上海\",\n" +
                "      \"price\": 0.617\n" +
                "    },\n" +
                "    {\n" +
                "      \"index\": 2,\n" +
                "      \"province\": \"海南\",\n" +
                "      \"price\": 0.6083\n" +
                "    },\n" +
                "    {\n" +
                "      \"index\": 3,\n" +
                "      \"province\": \"江西\",\n" +
                "      \"price\": 0.6\n" +
                "    },\n" +
                "    {\n" +
                "      \"index\": 4,\n" +
                "      \"province\": \"广州\",\n" +
                "      \"price\": 0.5889\n" +
                "    },\n" +
                "    {\n" +
                "      \"index\": 5,\n" +
                "      \"province\": \"湖南\",\n" +
                "      \"price\": 0.588\n" +
                "    },\n" +
                "    {\n" +
                "      \"index\": 6,\n" +
                "      \"province\": \"安徽\",\n" +
                "      \"price\": 0.5653\n" +
                "    },\n" +
                "    {\n" +
                "      \"index\": 7,\n" +
                "      \"province\": \"河南\",\n" +
                "      \"price\": 0.56\n" +
                "    },\n" +
                "    {\n" +
                "      \"index\": 8,\n" +
                "      \"province\": \"湖北\",\n" +
                "      \"price\": 0.558\n" +
                "    },\n" +
                "    {\n" +
                "      \"index\": 9,\n" +
                "      \"province\": \"山东\",\n" +
                "      \"price\": 0.5469\n" +
                "    },\n" +
                "    {\n" +
                "      \"index\": 10,\n" +
                "      \"province\": \"浙江\",\n" +
                "      \"price\": 0.538\n" +
                "    },\n" +
                "    {\n" +
                "      \"index\": 11,\n" +
                "      \"province\": \"江苏\",\n" +
                "      \"price\": 0.5283\n" +
                "    },\n" +
                "    {\n" +
                "      \"index\": 12,\n" +
                "      \"province\": \"广西\",\n" +
                "      \"price\": 0.5283\n" +
                "    },\n" +
                "    {\n" +
                "      \"index\": 13,\n" +
                "      \"province\": \"吉林\",\n" +
                "      \"price\": 0.525\n" +
                "    },\n" +
                "    {\n" +
                "      \"index\": 14,\n" +
                "      \"province\": \"四川\",\n" +
                "      \"price\": 0.5224\n" +
                "    },\n" +
                "    {\n" +
                "      \"index\": 15,\n" +
                "      \"province\": \"河北\",\n" +
                "      \"price\": 0.52\n" +
                "    },\n" +
                "    {\n" +
                "      \"index\": 16,\n" +
                "      \"province\": \"重庆\",\n" +
                "      \"price\": 0.52\n" +
                "    },\n" +
                "    {\n" +
                "      \"index\": 17,\n" +
                "      \"province\": \"甘肃\",\n" +
                "      \"price\": 0.51\n" +
                "    },\n" +
                "    {\n" +
                "      \"index\": 18,\n" +
                "      \"province\": \"黑龙江\",\n" +
                "      \"price\": 0.51\n" +
                "    },\n" +
                "    {\n" +
                "      \"index\": 19,\n" +
                "      \"province\": \"辽宁\",\n" +
                "      \"price\": 0.5\n" +
                "    },\n" +
                "    {\n" +
                "      \"index\": 20,\n" +
                "      \"province\": \"山西\",\n" +
                "      \"price\": 0.4983\n" +
                "    },\n" +
                "    {\n" +
                "      \"index\": 21,\n" +
                "      \"province\": \"福建\",\n" +
                "      \"price\": 0.4983\n" +
                "    },\n" +
                "    {\n" +
                "      \"index\": 22,\n" +
                "      \"province\": \"天津\",\n" +
                "      \"price\": 0.49\n" +
                "    },\n" +
                "    {\n" +
                "      \"index\": 23,\n" +
                "      \"province\": \"西藏\",\n" +
                "      \"price\": 0.49\n" +
                "    },\n" +
                "    {\n" +
                "      \"index\": 24,\n" +
                "      \"province\": \"北京\",\n" +
                "      \"price\": 0.4883\n" +
                "    },\n" +
                "    {\n" +
                "      \"index\": 25,\n" +
                "      \"province\": \"内蒙东电网\",\n" +
                "      \"price\": 0.485\n" +
                "    },\n" +
                "    {\n" +
                "      \"index\": 26,\n" +
                "      \"province\": \"陕西\",\n" +
                "      \"price\": 0.4556\n" +
                "    },\n" +
                "    {\n" +
                "      \"index\": 27,\n" +
                "      \"province\": \"贵州\",\n" +
                "      \"price\": 0.4556\n" +
                "    },\n" +
                "    {\n" +
                "      \"index\": 28,\n" +
                "      \"province\": \"宁夏\",\n" +
                "      \"price\": 0.4486\n" +
                "    },\n" +
                "    {\n" +
                "      \"index\": 29,\n" +
                "      \"province\": \"云南\",\n" +
                "      \"price\": 0.423625\n" +
                "    },\n" +
                "    {\n" +
                "      \"index\": 30,\n" +
                "      \"province\": \"内蒙西电网\",\n" +
                "      \"price\": 0.415\n" +
                "    },\n" +
                "    {\n" +
                "      \"index\": 31,\n" +
                "      \"province\": \"新疆\",\n" +
                "      \"price\": 0.39\n" +
                "    },\n" +
                "    {\n" +
                "      \"index\": 32,\n" +
                "      \"province\": \"青海\",\n" +
                "      \"price\": 0.3771\n" +
                "    }\n" +
                "  ],\n" +
                "  \"appliancePowerUsage\": [\n" +
                "    {\n" +
                "      \"appliance\": \"电视机\",\n" +
                "      \"power\": \"待机功率:约1-3瓦，工作功率:约100-400瓦;每天预估耗电:约0.2-1.6度(使用4小时)，每月预估耗电:约6-48度。\"\n" +
                "    },\n" +
                "    {\n" +
                "      \"appliance\": \"冰箱\",\n" +
                "      \"power\": \"待机功率:约2-3瓦，工作功率:约100-300瓦;每天预估耗电:约1.0-2.4度(24小时运行)，每月预估耗电:约30-72度。\"\n" +
                "    },\n" +
                "    {\n" +
                "      \"appliance\": \"洗衣机\",\n" +
                "      \"power\": \"待机功率:约1-5瓦，工作功率:约350-500瓦;每天预估耗电:约0.3-0.6度(使用1小时)，每月预估耗电:约9-18度。\"\n" +
                "    },\n" +
                "    {\n" +
                "      \"appliance\": \"空调\",\n" +
                "      \"power\": \"待机功率:约3-5瓦，工作功率:约700-2000瓦;每天预估耗电:约3.5-10度(使用5小时)，每月预估耗电:约105-300度。\"\n" +
                "    },\n" +
                "    {\n" +
                "      \"appliance\": \"微波炉\",\n" +
                "      \"power\": \"待机功率:约1-2瓦，工作功率:约800-1500瓦;每天预估耗电:约0.4-0.75度(使用30分钟)，每月预估耗电:约12-22.5度。\"\n" +
                "    },\n" +
                "    {\n" +
                "      \"appliance\": \"电热水器\",\n" +
                "      \"power\": \"待机功率:约1-3瓦，工作功率:1000-3000瓦;每天预估耗电:约1.5-4.5度(使用1.5小时)，每月预估耗电:约45-135度。\"\n" +
                "    },\n" +
                "    {\n" +
                "      \"appliance\": \"吸尘器\",\n" +
                "      \"power\": \"待机功率:约90瓦，工作功率:约500-1500瓦;每天预估耗电:约0.25-0.75度(使用30分钟)，每月预估耗电:约7.5-22.5度。\"\n" +
                "    },\n" +
                "    {\n" +
                "      \"appliance\": \"电饭煲\",\n" +
                "      \"power\": \"待机功率:约1-2瓦，工作功率:约400-1000瓦;每天预估耗电:约0.2-0.5度(使用1小时)，每月预估耗电:约6-15度。\"\n" +
                "    },\n" +
                "    {\n" +
                "      \"appliance\": \"洗碗机\",\n" +
                "      \"power\": \"待机功率:约1-3瓦，工作功率:约1200-1500瓦;每天预估耗电:约1.2-1.5度(使用1小时)，每月预估耗电:约36-45度。\"\n" +
                "    },\n" +
                "    {\n" +
                "      \"appliance\": \"台式电脑\",\n" +
                "      \"power\": \"待机功率:约1-2瓦，工作功率:约20-75瓦;每天预估耗电:约0.15-0.6度(使用8小时)，每月预估耗电:约4.5-18度。\"\n" +
                "    }\n" +
                "  ],\n" +
                "  \"powerSavingTips\": [\n" +
                "    {\n" +
                "      \"title\": \"拔掉不使用的电器插头\",\n" +
                "      \"content\": \"即使电器处于待机状态，它们也会消耗电量。因此，在不使用电器时，拔掉插头可以有效减少电力消耗。\"\n" +
                "    },\n" +
                "    {\n" +
                "      \"title\": \"使用节能灯泡\",\n" +
                "      \"content\": \"即替换传统的白炽灯泡为LED或CFL节能灯泡，它们的能效更高、寿命更长，并且可以大幅度减少电力消耗。\"\n" +
                "    },\n" +
                "    {\n" +
                "      \"title\": \"定期清洁空调滤网\",\n" +
                "      \"content\": \"定期清洁和更换空调的滤网，可以保证空调风力干净的高效运行，减少能耗浪费，降低能量空气流通效率。\"\n" +
                "    },\n" +
                "    {\n" +
                "      \"title\": \"合理安排洗衣机使用时间\",\n" +
                "      \"content\": \"洗衣机最好在夜间电力负荷较低时使用，同时尽量选择低温洗涤和满载运行，以节省大量电力。\"\n" +
                "    }\n" +
                "  ],\n" +
                "  \"powerTips\": [\n" +
                "    {\n" +
                "      \"title\": \"相似照片\",\n" +
                "      \"content\": \"2MB  1组\"\n" +
                "    },\n" +
                "    {\n" +
                "      \"title\": \"广告垃圾\",\n" +
                "      \"content\": \"5MB\"\n" +
                "    },\n" +
                "    {\n" +
                "      \"title\": \"系统缓存\",\n" +
                "      \"content\": \"10MB\"\n" +
                "    },\n" +
                "    {\n" +
                "      \"title\": \"APP缓存\",\n" +
                "      \"content\": \"100MB\"\n" +
                "    }\n" +
                "  ]\n" +
                "}";

        // Parsing happens on every call, because nothing here caches the result.
        ContentBean content = JsonParser.fromJson(json, ContentBean.class);
        // Backs the @NonNull promise that getContent makes to its callers.
        Preconditions.checkNotNullExpressionValue(content, decode(new byte[]{}, new byte[]{}));

        return content;
    }

    /**
     * Checks if a file exists in the storage
     * @param context Application context
     * @param fileName File name
     * @return true if file exists, false otherwise
     */
    public boolean fileExists(@NonNull Context context, @NonNull String fileName) {
        // Both parameter checks run before any file is touched.
        Preconditions.checkNotNullParameter(context, decode(new byte[]{}, new byte[]{}));
        Preconditions.checkNotNullParameter(fileName, decode(new byte[]{}, new byte[]{}));

        // Resolves the same digest-named file that createFileIfAbsent creates.
        File dataFile = fileFor(context, fileName);
        // Only existence is tested. The file's contents are never read or written by this class.
        return dataFile.exists();
    }
    /**
     * Get content
     * @return Parsed Content object
     */
    @NonNull
    public ContentBean getContent() {
        // Each call re-parses the embedded JSON, so a caller that needs the content repeatedly can
        // keep one result and avoid repeating the work.
        return loadContent();
    }

    /**
     * Creates a file if it doesn't exist
     * @param context Application context
     * @param fileName File name
     * @return true if file was created or already exists, false if creation failed
     */
    public boolean createFileIfAbsent(@NonNull Context context, @NonNull String fileName) {
        Preconditions.checkNotNullParameter(context, decode(new byte[]{}, new byte[]{}));
        Preconditions.checkNotNullParameter(fileName, decode(new byte[]{}, new byte[]{}));

        File dataFile = fileFor(context, fileName);
        // An existing file counts as success, so repeated calls keep returning true without
        // touching the file.
        if (dataFile.exists()) {
            return true;
        }

        try {
            // createNewFile returns false if the file appeared between the exists check and this
            // call, for example when another thread created it first. So a false result here does
            // not always mean the file is missing.
            return dataFile.createNewFile();
        } catch (IOException e) {
            // An IOException is printed and turned into false, so callers never see the exception.
            e.printStackTrace();
            return false;
        }
    }
}
