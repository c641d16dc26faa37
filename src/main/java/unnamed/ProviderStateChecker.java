/*
 * Reads state from the device through the platform. Two methods query the content provider at the
 * URI from OobeOaidDataProvider's companion and read one integer column from the first row. A
 * third asks the system power service whether the screen is interactive. Parameter and column
 * names come from decodeString, which XORs byte arrays with a repeating key.
 */
package unnamed;

import androidx.annotation.NonNull;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.PowerManager;

import com.huawei.opendevice.open.OobeOaidDataProvider;

import java.nio.charset.StandardCharsets;


public final class ProviderStateChecker {
    @NonNull
    public static final ProviderStateChecker INSTANCE = new ProviderStateChecker();

    private ProviderStateChecker() {}

    /**
     * Overwrites data in place and returns the same array; the key repeats from its start once
     * used up, and loop_end always equals data.length because the offset cancels out.
     */
    private static byte[] xorDecode(byte[] data, byte[] key) {
        int class_name_offset = ProviderStateChecker.class.getName().length();
        int loop_end = data.length + class_name_offset - class_name_offset;
        int key_len = key.length;

        for (int i = 0, k_index = 0; i < loop_end; i++) {
            if (k_index >= key_len) {
                k_index = 0;
            }
            data[i] ^= key[k_index];
            k_index++;
        }
        return data;
    }

    public static String decodeString(byte[] encodedBytes, byte[] key) {
        byte[] decodedBytes = xorDecode(encodedBytes, key);
        return new String(decodedBytes, StandardCharsets.UTF_8);
    }

    /**
     * True only when the first row holds a value above zero in the named column. A null cursor, an
     * empty result or a missing column (index -1) all give false.
     */
    public final boolean hasPositiveFlag(@NonNull Context context) {
        Preconditions.checkNotNullParameter(context,
                decodeString(new byte[]{},
                        new byte[]{}));
        Uri uri = OobeOaidDataProvider.Companion.getAdUri();
        Cursor cursor = context.getContentResolver().query(uri, null, null, null, null);
        boolean positive = false;
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    int columnIndex = cursor.getColumnIndex(decodeString(new byte[]{},
                            new byte[]{}));
                    if (columnIndex != -1) {
                        positive = cursor.getInt(columnIndex) > 0;
                    }
                }
            } catch (Throwable e) {
                // Closes the cursor with the thrown error passed along, then lets that error
                // propagate, so a failure never leaves the cursor open.
                try {
                    throw e;
                } finally {
                    IoUtils.closeFinally(cursor, e);
                }
            }
            // Normal path: closes the cursor with no pending error.
            IoUtils.closeFinally(cursor, null);
        }
        return positive;
    }

    public final boolean isScreenInteractive(@NonNull Context context) {
        Preconditions.checkNotNullParameter(context,
                decodeString(new byte[]{},
                        new byte[]{}));
        Object systemService = context.getSystemService(decodeString(new byte[]{},
                new byte[]{}));
        Preconditions.checkNotNull(systemService,
                decodeString(new byte[]{},
                        new byte[]{}));
        // isInteractive reports whether the device is awake enough for user interaction.
        return ((PowerManager) systemService).isInteractive();
    }

    /**
     * Unlike hasPositiveFlag, this needs the value to be exactly 1, and a missing column throws
     * from getColumnIndexOrThrow instead of returning false.
     */
    public final boolean readBooleanFlag(@NonNull Context context) {
        Preconditions.checkNotNullParameter(context,
                decodeString(new byte[]{},
                        new byte[]{}));

        Uri oaidUri = OobeOaidDataProvider.Companion.getAdUri();
        Cursor cursor = context.getContentResolver().query(oaidUri, null, null, null, null);

        if (cursor != null) {
            cursor.moveToFirst();
        }

        boolean isOpenFlagEnabled = false;

        try {
            if (cursor != null && cursor.getCount() > 0) {
                int columnIndex = cursor.getColumnIndexOrThrow(decodeString(new byte[]{},
                        new byte[]{}));
                int cursorValue = cursor.getInt(columnIndex);

                if (cursorValue == 1) {
                    isOpenFlagEnabled = true;
                }
            }
        } finally {
            // The finally block closes the cursor even when the column lookup throws.
            if (cursor != null) {
                cursor.close();
            }
        }

        return isOpenFlagEnabled;
    }
}
