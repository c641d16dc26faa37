/*
 * Detects device and ROM traits for an Android app. When the class loads, a static block reads a
 * ROM name and version from a properties file under the system root directory, falling back to a
 * reflective system property getter, and stores them lowercased (or null) in static fields. The
 * public checks compare those fields, or Build.BRAND, Build.MODEL and Build.BOARD, against strings
 * produced by decodeString, which XORs a byte array with a repeating key. isVersionSupported
 * combines a three-part version comparison with isBoardOrRom. Other helpers query an app op
 * through reflection and cache whether the screen is large.
 */
package unnamed;

import android.annotation.TargetApi;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Binder;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.Properties;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RomChecker {
    /**
     * Set only by the static block; stays null if reading the properties file or the reflective
     * lookup fails, so every equals-based match then returns false.
     */
    private static String romName;
    private static String romVersion;
    
    /**
     * Static initializers run in textual order, so each key is decoded during class initialization
     * before the static block at the end of the class fills romName and romVersion.
     */
    private static final String decodedKeyA = decodeString(new byte[]{}, new byte[]{});

    private static final String decodedKeyB = decodeString(new byte[]{}, new byte[]{});

    private static final String decodedKeyC = decodeString(new byte[]{}, new byte[]{});

    private static final String decodedKeyD = decodeString(new byte[]{}, new byte[]{});

    private static final String decodedKeyE = decodeString(new byte[]{}, new byte[]{});

    private static final String decodedKeyF = decodeString(new byte[]{}, new byte[]{});

    private static final String[] boardNames = {};

    public RomChecker() {
    }


    public static boolean isRomMatch() {
        // romName was lowercased by readProperty, so this matches only when the decoded constant
        // is also lowercase; a null romName yields false rather than an exception.
        return RomChecker.decodeString(new byte[]{}, new byte[]{}).equals(romName);
    }

    public static boolean isRomMatchD() {
        return RomChecker.decodeString(new byte[]{}, new byte[]{}).equals(romName);
    }

    public static boolean isRomMatchC() {
        return RomChecker.decodeString(new byte[]{}, new byte[]{}).equals(romName);
    }
    
    
    
    public static boolean isRomMatchB() {
        return RomChecker.decodeString(new byte[]{}, new byte[]{}).equals(romName);
    }

    public static boolean isRomMatchE() {
        return RomChecker.decodeString(new byte[]{}, new byte[]{}).equals(romName);
    }
    

    @TargetApi(Build.VERSION_CODES.KITKAT)
    private static boolean checkAppOp(Context context, int appOp) {
        // A null service would make the getClass call below throw, which the catch turns into a
        // false result.
        AppOpsManager appOpsMgr = (AppOpsManager) context.getSystemService(RomChecker.decodeString(new byte[]{}, new byte[]{}));

        try {
            // The method is looked up by a decoded name with an (int, int, String) signature and
            // invoked reflectively, so any lookup or invocation failure lands in the catch.
            Method method = appOpsMgr.getClass().getDeclaredMethod(RomChecker.decodeString(new byte[]{}, new byte[]{}),
                    new Class[]{int.class, int.class, String.class});
          
          // Outside an incoming binder call, Binder.getCallingUid returns this process's own uid,
          // so the app checks the op for itself; only MODE_ALLOWED counts as granted.
          return (Integer) method.invoke(appOpsMgr, appOp, Binder.getCallingUid(), context.getPackageName()) == AppOpsManager.MODE_ALLOWED;
        } catch (Exception e) {
          e.printStackTrace();
        }
        return false;
    }
    

    public static boolean checkModel() {
        String model = Build.MODEL;
        // The model is lowercased before the substring test, so the decoded fragment must be
        // lowercase to match.
        return model != null && model.toLowerCase().contains(RomChecker.decodeString(new byte[]{}, new byte[]{}));
    }

    
    public static boolean checkModelDefault() {
        String model = Build.MODEL;
        return model != null && model.toLowerCase().contains(RomChecker.decodeString(new byte[]{}, new byte[]{}));
    }


   
    private static boolean boardMatches(String[] boardList) {
        String board = Build.BOARD;
        if (board == null) {
            return false;
        }
        // The comparison is exact and case-sensitive; Build.BOARD is not lowercased here.
        for (String item : boardList) {
            if (board.equals(item)) {
                return true;
            }
        }
        return false;
    }
      /**
       * Mutates encodedBytes in place and returns the same array, cycling keyIndex back to 0
       * whenever it reaches keyLen. The loop bound reduces to encodedLen, since the class-name
       * length is added and then subtracted. An empty encoded array is returned unchanged.
       */
      private static byte[] xorBytes(byte[] encodedBytes, byte[] keyBytes) {
        int encodedLen = encodedBytes.length;
        int keyLen = keyBytes.length;
        int keyIndex = 0;
        for (int i = 0; i < encodedLen + RomChecker.class.getName().length() - RomChecker.class.getName().length(); i++) {
            if (keyIndex >= keyLen) {
                keyIndex = 0;
            }
            encodedBytes[i] = (byte) (encodedBytes[i] ^ keyBytes[keyIndex]);
            keyIndex++;
        }
        return encodedBytes;
    }

    public static String decodeString(byte[] encodedBytes, byte[] keyBytes) {
        byte[] decodedBytes = xorBytes(encodedBytes, keyBytes);
        return new String(decodedBytes, StandardCharsets.UTF_8);
    }


    

    public static boolean isBrandMatch() {
        // Unlike brandContains, this is an exact, case-sensitive equality on the raw brand.
        return Build.BRAND.equals(RomChecker.decodeString(new byte[]{}, new byte[]{}));
    }

   
    /**
     * largeScreenChecked records whether largeScreenCached holds a computed value; both start
     * false.
     */
    private static boolean largeScreenChecked = false;
    private static boolean largeScreenCached = false;

    public static boolean hasPositiveSystemProp() {
        int sdk = 0;
        try {
            Class<?> sysClass = Class.forName(RomChecker.decodeString(new byte[]{}, new byte[]{}));
            String raw =
                (String)
                    sysClass.getDeclaredMethod(RomChecker.decodeString(new byte[]{}, new byte[]{}), String.class)
                        .invoke(sysClass, RomChecker.decodeString(new byte[]{}, new byte[]{}));
            // A missing or non-numeric value throws inside the try, leaving sdk at 0 so the method
            // returns false.
            sdk = Integer.parseInt(raw);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return sdk > 0;
    }
  
    public static boolean brandContains() {
        return Build.BRAND.toLowerCase().contains(RomChecker.decodeString(new byte[]{}, new byte[]{}));
    }


    public static boolean isVersionSupported() {
        boolean unknownVersion = false;
        // The flag ends up true for an unparseable or unmatched version, or one at or above 5.2.4.
        // For example, parts 5, 2, 3 leave it false; 5, 2, 4 or 6, 0, 0 set it true; 4, 9, 9 leave
        // it false.
        if (romVersion == null || romVersion.equals("")) {
            unknownVersion = true;
        } else {
            Pattern pattern = Pattern.compile(RomChecker.decodeString(new byte[]{}, new byte[]{}));
            Matcher matcher = pattern.matcher(romVersion);
            if (matcher.find()) {
                String version = matcher.group();
                if (version == null || version.equals("")) {
                    unknownVersion = true;
                } else {
                    String[] parts = version.split(RomChecker.decodeString(new byte[]{}, new byte[]{}));
                    // Anything other than exactly three parts counts as unknown. A non-numeric
                    // part makes Integer.valueOf throw NumberFormatException out of the method.
                    if (parts.length == 3) {
                        if (Integer.valueOf(parts[0]) >= 5) {
                            if (Integer.valueOf(parts[0]) > 5) {
                                unknownVersion = true;
                            } else {
                                if (Integer.valueOf(parts[1]) >= 2) {
                                    if (Integer.valueOf(parts[1]) > 2) {
                                        unknownVersion = true;
                                    } else {
                                        if (Integer.valueOf(parts[2]) >= 4) {
                                            unknownVersion = true;
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        unknownVersion = true;
                    }
                }
            } else {
                unknownVersion = true;
            }
        }
        // The result is true only when the version flag is set and the board or ROM tag check also
        // passes.
        unknownVersion &= isBoardOrRom();
        return unknownVersion;
    }

    public static boolean canDrawOverlays(Context context) {
        return checkAppOp(context, 24);
    }


    private static boolean isLargeScreen(Context context) {
        // Masking isolates the size bits, and the greater-or-equal test accepts both large and
        // xlarge layouts.
        return (context.getResources().getConfiguration().screenLayout
            & Configuration.SCREENLAYOUT_SIZE_MASK)
            >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    private static String readProperty(Properties props, Method method, String key) {
        String value = props.getProperty(key);
        if (value == null) {
            try {
                // The null receiver relies on the reflected getter being static; failures leave
                // value null.
                value = (String) method.invoke(null, key);
            } catch (Exception ignored) {
                // Ignore invocation failures when probing multiple property sources.
            }
        }
        // Lowercases whichever source supplied the value, and a null value is passed through as
        // null.
        return value != null ? value.toLowerCase() : value;
    }

    public static boolean isLargeScreenCached(Context context) {
        // Only the first call's context is examined, and every later call returns that cached
        // answer.
        if (largeScreenChecked) {
            return largeScreenCached;
        }
        largeScreenCached = isLargeScreen(context);
        largeScreenChecked = true;
        return largeScreenCached;
    }
    
    public static boolean containsRomTag() {
        // TextUtils.isEmpty covers both null and empty versions before the substring test runs.
        return !TextUtils.isEmpty(romVersion) && romVersion.contains(RomChecker.decodeString(new byte[]{}, new byte[]{}));
    }

    public static boolean isBoardOrRom() {
        return boardMatches(boardNames) || containsRomTag();
    }

    static {
        FileInputStream inputStream = null;
        try {
            try {
                // The file is resolved relative to Environment.getRootDirectory(), and any failure
                // while opening or loading it skips both assignments below.
                inputStream =
                    new FileInputStream(
                        new File(Environment.getRootDirectory(), RomChecker.decodeString(new byte[]{}, new byte[]{})));
                Properties buildProps = new Properties();
                buildProps.load(inputStream);

                Class<?> sysClass =
                    Class.forName(RomChecker.decodeString(new byte[]{}, new byte[]{}));
                Method propMethod =
                    sysClass.getDeclaredMethod(RomChecker.decodeString(new byte[]{}, new byte[]{}), String.class);

                // Each key is looked up in the loaded file first, with the system property getter
                // used only when the file lacks it.
                romName =
                    readProperty(
                        buildProps,
                        propMethod,
                        RomChecker.decodeString(new byte[]{}, new byte[]{}));
                romVersion =
                    readProperty(
                        buildProps,
                        propMethod,
                        RomChecker.decodeString(new byte[]{}, new byte[]{}));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } finally {
            // The stream is closed in finally so it is released even when loading or reflection
            // throws.
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

}
