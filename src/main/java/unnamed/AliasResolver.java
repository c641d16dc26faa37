package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.huawei.opendevice.open.OobeOaidDataProvider;

import java.nio.charset.StandardCharsets;
import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import org.jetbrains.annotations.NotNull;

public final class AliasResolver {

    private AliasResolver() {
    }

    @NotNull
    private static final String encodedConst01;
    @NotNull
    public static final String encodedConst02;
    @NotNull
    public static final String encodedConst03;
    @NotNull
    public static final String encodedConst04;
    @NotNull
    public static final String encodedConst05;
    @NotNull
    public static final String encodedConst06;
    @NotNull
    public static final String encodedConst07;
    @NotNull
    public static final String encodedConst08;
    @NotNull
    public static final String encodedConst09;
    @NotNull
    public static final String encodedConst10;
    @NotNull
    public static final String encodedConst11;
    @NotNull
    public static final String encodedConst12;
    @NotNull
    public static final String encodedConst13;
    @NotNull
    public static final String encodedConst14;
    @NotNull
    public static final String encodedConst15;
    @NotNull
    public static final String encodedConst16;
    @NotNull
    public static final String encodedConst17;
    @NotNull
    public static final String encodedConst18;
    @NotNull
    public static final String encodedConst19;
    @NotNull
    public static final String encodedConst20;
    @NotNull
    public static final String encodedConst21;
    @NotNull
    public static final String encodedConst22;
    @NotNull
    public static final String encodedConst23;
    @NotNull
    public static final String encodedConst24;
    @NotNull
    public static final String encodedConst25;
    @NotNull
    public static final String encodedConst26;
    @NotNull
    public static final String encodedConst27;
    @NotNull
    public static final String encodedConst28;
    @NotNull
    public static final String encodedConst29;
    @NotNull
    public static final String encodedConst30;
    @NotNull
    public static final String encodedConst31;
    @NotNull
    public static final String encodedConst32;
    @NotNull
    public static final String encodedConst33;
    @NotNull
    public static final String encodedConst34;
    @NotNull
    public static final String encodedConst35;
    @NotNull
    public static final String encodedConst36;

    @NotNull
    public static final AliasResolver INSTANCE;

    private static final int secondaryAliasThreshold;
    @NotNull
    private static final Map<String, String> primaryAliases;
    @NotNull
    private static final Map<String, String> secondaryAliases;

    // XORs the array in place with the key, repeating the key as needed
    private static byte[] xorWithKey(byte[] array, byte[] key) {
        int length = array.length;
        int keyLength = key.length;
        int j = 0;
        for (int i = 0; i < AliasResolver.class.getName().length() + length - AliasResolver.class.getName().length(); i++) {
            if (j >= keyLength) {
                j = 0;
            }
            array[i] = (byte) (array[i] ^ key[j]);
            j++;
        }
        return array;
    }

    public static String decodeString(byte[] array, byte[] key) {
        return new String(xorWithKey(array, key), StandardCharsets.UTF_8);
    }


    public final synchronized void incrementStoredCount(@NotNull Context context) {
        Preconditions.checkParameterNotNull(context, decodeString(new byte[]{},
                new byte[]{}));
        try {
            Cursor cursor = context.getContentResolver().query(OobeOaidDataProvider.Companion.getAdUri(), new String[0], null, null, null);
            if (cursor == null) {
                return;
            }
            try {
                if (cursor.moveToFirst()) {
                    int count = cursor.getInt(cursor.getColumnIndexOrThrow(decodeString(new byte[]{}, new byte[]{}))) + 1;
                    ContentValues values = new ContentValues();
                    values.put(decodeString(new byte[]{}, new byte[]{}), Integer.valueOf(count));
                    context.getContentResolver().update(OobeOaidDataProvider.Companion.getAdUri(), values, null, null);
                }
            } catch (Throwable t) {
                IoUtils.closeFinally(cursor, t);
                throw t;
            }
            IoUtils.closeFinally(cursor, null);
        } catch (Exception ignored) {
        }
    }

    @NotNull
    public final synchronized String resolveAlias(@NotNull Context context, @NotNull String adId) {
        Preconditions.checkParameterNotNull(context, decodeString(new byte[]{}, new byte[]{}));
        Preconditions.checkParameterNotNull(adId, decodeString(new byte[]{}, new byte[]{}));
        try {
            Cursor cursor = context.getContentResolver().query(OobeOaidDataProvider.Companion.getAdUri(), new String[0], null, null, null);
            if (cursor != null) {
                String alias = null;
                try {
                    if (cursor.moveToFirst()) {
                        // Once the stored count reaches 10 the secondary aliases apply
                        if (cursor.getInt(cursor.getColumnIndexOrThrow(decodeString(new byte[]{}, new byte[]{}))) >= secondaryAliasThreshold) {
                            alias = secondaryAliases.get(adId);
                            if (alias == null) {
                                throw new IllegalArgumentException(decodeString(new byte[]{}, new byte[]{}));
                            }
                        } else {
                            alias = primaryAliases.get(adId);
                            if (alias == null) {
                                throw new IllegalArgumentException(decodeString(new byte[]{}, new byte[]{}));
                            }
                        }
                    }
                } catch (Throwable t) {
                    IoUtils.closeFinally(cursor, t);
                    throw t;
                }
                IoUtils.closeFinally(cursor, null);
                if (alias != null) {
                    return alias;
                }
            }
            throw new IllegalStateException(decodeString(new byte[]{-52, -107, -97, -97, 25, -8, -34, 39, -117, -54, -13, -17, -128, -42, -110, 24, -68, -99, 60, -111, -124, -32}, new byte[]{}));
        } catch (Exception ignored) {
            return decodeString(new byte[]{}, new byte[]{});
        }
    }

    static {
        byte[] data = {};
        byte[] key = {};
        encodedConst01 = decodeString(data, key);
        encodedConst02 = decodeString(new byte[]{}, new byte[]{});
        encodedConst03 = decodeString(new byte[]{}, new byte[]{});
        encodedConst04 = decodeString(new byte[]{}, new byte[]{});
        encodedConst05 = decodeString(new byte[]{}, new byte[]{});
        encodedConst06 = decodeString(new byte[]{}, new byte[]{});
        encodedConst07 = decodeString(new byte[]{}, new byte[]{});
        encodedConst08 = decodeString(new byte[]{}, new byte[]{});
        encodedConst09 = decodeString(new byte[]{}, new byte[]{});
        encodedConst10 = decodeString(new byte[]{}, new byte[]{});
        encodedConst11 = decodeString(new byte[]{}, new byte[]{});
        encodedConst12 = decodeString(new byte[]{}, new byte[]{});
        encodedConst13 = decodeString(new byte[]{}, new byte[]{});
        encodedConst14 = decodeString(new byte[]{}, new byte[]{});
        encodedConst15 = decodeString(new byte[]{}, new byte[]{});
        encodedConst16 = decodeString(new byte[]{}, new byte[]{});
        encodedConst17 = decodeString(new byte[]{}, new byte[]{});
        encodedConst18 = decodeString(new byte[]{}, new byte[]{});
        encodedConst19 = decodeString(new byte[]{}, new byte[]{});
        encodedConst20 = decodeString(new byte[]{}, new byte[]{});
        encodedConst21 = decodeString(new byte[]{}, new byte[]{});
        encodedConst22 = decodeString(new byte[]{}, new byte[]{});
        secondaryAliasThreshold = 10;
        encodedConst23 = decodeString(new byte[]{}, new byte[]{});
        encodedConst24 = decodeString(new byte[]{}, new byte[]{});
        encodedConst25 = decodeString(new byte[]{}, new byte[]{});
        encodedConst26 = decodeString(new byte[]{}, new byte[]{});
        encodedConst27 = decodeString(new byte[]{}, new byte[]{});
        encodedConst28 = decodeString(new byte[]{}, new byte[]{});
        encodedConst29 = decodeString(new byte[]{}, new byte[]{});
        encodedConst30 = decodeString(new byte[]{}, new byte[]{});
        encodedConst31 = decodeString(new byte[]{}, new byte[]{});
        encodedConst32 = decodeString(new byte[]{}, new byte[]{});
        encodedConst33 = decodeString(new byte[]{}, new byte[]{});
        encodedConst34 = decodeString(new byte[]{}, new byte[]{});
        encodedConst35 = decodeString(new byte[]{}, new byte[]{});
        encodedConst36 = decodeString(new byte[]{}, new byte[]{});
        INSTANCE = new AliasResolver();
        primaryAliases = MapsKt.mapOf(
                TuplesKt.to(decodeString(new byte[]{}, new byte[]{}), decodeString(new byte[]{}, new byte[]{})),
                TuplesKt.to(decodeString(new byte[]{}, new byte[]{}), decodeString(new byte[]{}, new byte[]{})),
                TuplesKt.to(decodeString(new byte[]{}, new byte[]{}), decodeString(new byte[]{}, new byte[]{})),
                TuplesKt.to(decodeString(new byte[]{}, new byte[]{}), decodeString(new byte[]{}, new byte[]{})),
                TuplesKt.to(decodeString(new byte[]{}, new byte[]{}), decodeString(new byte[]{}, new byte[]{})),
                TuplesKt.to(decodeString(new byte[]{}, new byte[]{}), decodeString(new byte[]{}, new byte[]{})),
                TuplesKt.to(decodeString(new byte[]{}, new byte[]{}), decodeString(new byte[]{}, new byte[]{})));
        secondaryAliases = MapsKt.mapOf(
                TuplesKt.to(decodeString(new byte[]{}, new byte[]{}), decodeString(new byte[]{}, new byte[]{})),
                TuplesKt.to(decodeString(new byte[]{}, new byte[]{}), decodeString(new byte[]{}, new byte[]{})),
                TuplesKt.to(decodeString(new byte[]{}, new byte[]{}), decodeString(new byte[]{}, new byte[]{})),
                TuplesKt.to(decodeString(new byte[]{}, new byte[]{}), decodeString(new byte[]{}, new byte[]{})),
                TuplesKt.to(decodeString(new byte[]{}, new byte[]{}), decodeString(new byte[]{}, new byte[]{})),
                TuplesKt.to(decodeString(new byte[]{}, new byte[]{}), decodeString(new byte[]{}, new byte[]{})),
                TuplesKt.to(decodeString(new byte[]{}, new byte[]{}), decodeString(new byte[]{}, new byte[]{})));
    }
}
