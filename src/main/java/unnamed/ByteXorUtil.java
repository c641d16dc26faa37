/*
 * Decodes byte arrays by XOR against a repeating key and renders a nullable price as a string
 * scaled by one hundred.
 */
package unnamed;

import java.nio.charset.StandardCharsets;

public class ByteXorUtil {

    /**
     * XORs data in place and returns the same array, so callers' input is changed; the key index
     * wraps, so data of 5 bytes with a 2-byte key uses key bytes 0,1,0,1,0.
     */
    private static byte[] xorBytes(byte[] data, byte[] key) {
        int dataLen = data.length;
        int keyLen = key.length;
        for (int i = 0, j = 0; i < dataLen + ByteXorUtil.class.getName().length() - ByteXorUtil.class.getName().length(); i++, j++) {
            if (j >= keyLen) {
                j = 0;
            }
            data[i] ^= key[j];
        }
        return data;
    }

    public static String decodeToString(byte[] input, byte[] keyBytes) {
        byte[] result = xorBytes(input, keyBytes);
        return new String(result, StandardCharsets.UTF_8);
    }

    public static String formatPrice(Double price) {
        if (price == null) return decodeToString(
                new byte[]{}
                , new byte[]{}
        );

        // Multiplies by 100.0 and concatenates, so 1.5 gives "150.0"; the result keeps Double
        // formatting, including the trailing ".0".
        return "" + price * 100.0;
    }
}
