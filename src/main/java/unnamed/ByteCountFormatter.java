/*
 * Formats a byte count as a short number followed by a suffix string. While the value exceeds 900
 * it is divided by 1024, up to five times, and each step picks a new suffix. The number is then
 * printed with a format chosen by its magnitude. The suffix text and the number patterns come from
 * xorToText, which XORs a byte array in place with a repeating key and decodes the result as
 * UTF-8. One shared instance is exposed, and a static bridge supplies the default for the space
 * flag.
 */
package unnamed;

import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import kotlin.math.MathKt;
import androidx.annotation.NonNull;

public final class ByteCountFormatter {

    @NonNull
    public static final ByteCountFormatter INSTANCE;

    static {
        INSTANCE = new ByteCountFormatter();
    }

    private ByteCountFormatter() {
    }

    // Default-argument bridge: bit 1 of the mask makes addSpace default to true
    public static String formatSize(ByteCountFormatter formatter, long size, boolean addSpace, int defaultMask, Object marker) {
        return formatter.formatSize(size, (defaultMask & 2) != 0 ? true : addSpace);
    }

    // XORs data in place with the repeating key; the loop bound equals data.length
    private static byte[] xorBytes(byte[] data, byte[] key) {

        int i = ByteCountFormatter.class.getName().length() + data.length - ByteCountFormatter.class.getName().length();
        int j = key.length;
        int k = 0;
        while (k < i) {
            // The key index starts at key.length, so the first pass resets it to zero; after that
            // the key repeats, which means a non-empty data array needs a non-empty key.
            if (j >= key.length) {
                j = 0;
            }
            // The input array is changed in place, and the returned array is that same object.
            data[k] = (byte) (data[k] ^ key[j]);
            k++;
            j++;
        }

        return data;
    }

    public static String xorToText(byte[] data, byte[] key) {

        byte[] result = xorBytes(data, key);
        return new String(result, StandardCharsets.UTF_8);
    }

    @NonNull
    public final String formatSize(long size, boolean addSpaceBetweenSize) {

        float sizeF = size;
        String sizeTxt = xorToText(new byte[]{}, new byte[]{});

        // Example: 2,000,000 bytes passes this step (1953.125) and the next (about 1.907), then
        // stays below 900 for the remaining checks.
        if (sizeF > 900) {

            sizeTxt = xorToText(new byte[]{}, new byte[]{});
            sizeF /= 1024;

        }

        if (sizeF > 900) {
            sizeTxt = xorToText(new byte[]{}, new byte[]{});
            sizeF /= 1024;
        }

        if (sizeF > 900) {
            sizeTxt = xorToText(new byte[]{}, new byte[]{});
            sizeF /= 1024;
        }

        if (sizeF > 900) {
            sizeTxt = xorToText(new byte[]{}, new byte[]{});
            sizeF /= 1024;
        }

        if (sizeF > 900) {
            sizeTxt = xorToText(new byte[]{}, new byte[]{});
            sizeF /= 1024;
        }

        String sizeValStr;
        // Zero and negative sizes use a fixed string; negative values also never pass the 900
        // checks above.
        if (sizeF <= 0) {
            sizeValStr = xorToText(new byte[]{}, new byte[]{});
        } else if (sizeF < 10) {

            DecimalFormat decimalFormat = new DecimalFormat(
                xorToText(new byte[]{}, new byte[]{}),
                new DecimalFormatSymbols(Locale.ENGLISH)
            );
            // HALF_UP rounds ties away from zero instead of DecimalFormat's default half-even.
            decimalFormat.setRoundingMode(RoundingMode.HALF_UP);
            sizeValStr = decimalFormat.format(sizeF);
            Preconditions.checkNotNull(sizeValStr, xorToText(new byte[]{}, new byte[]{}));

        } else if (sizeF < 100) {

            DecimalFormat decimalFormat = new DecimalFormat(
                xorToText(new byte[]{}, new byte[]{}),
                new DecimalFormatSymbols(Locale.ENGLISH)
            );
            decimalFormat.setRoundingMode(RoundingMode.HALF_UP);
            sizeValStr = decimalFormat.format(sizeF);

            Preconditions.checkNotNull(sizeValStr, xorToText(new byte[]{}, new byte[]{}));

        } else {
            // This covers values from 100 up to 900, and larger values left after five divisions,
            // rounded to a whole number.
            sizeValStr = String.valueOf(MathKt.roundToInt(sizeF));
        }

        StringBuilder builder;
        // The flag only adds a space between number and suffix; the suffix is appended in both
        // cases.
        if (addSpaceBetweenSize) {

            builder = new StringBuilder();
            builder.append(sizeValStr);
            builder.append(' ');

        } else {

            builder = new StringBuilder();
            builder.append(sizeValStr);

        }
        builder.append(sizeTxt);
        return builder.toString();

    }

}
