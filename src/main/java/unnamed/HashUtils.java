/*
 * Computes a hex string digest of text with MessageDigest, where both the algorithm name and the
 * per-byte format string come from decodeString rather than literals; decodeString XORs a byte
 * array with a repeating key and reads the result as UTF-8.
 */
package unnamed;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class HashUtils {

    // Returns the hex digest of the string, or null if the algorithm is unavailable.
    public static String digestHex(String data) {
        MessageDigest messageDigest = null;
        try {
            messageDigest = MessageDigest.getInstance(decodeString(new byte[]{}, new byte[]{}));
            messageDigest.update(data.getBytes());
            return toHex(messageDigest.digest());
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return null;
    }

    // XORs the data in place with the repeating key.
    private static byte[] xorBytes(byte[] targetString, byte[] key) {
        int strIndex = 0;
        int keyIndex = 0;
        int strLength = targetString.length;
        int keyLength = key.length;
        // The two class-name lengths cancel, so the loop visits each of the strLength bytes
        // exactly once.
        for (strIndex = 0; strIndex < strLength + ((HashUtils.class).getName()).length() - (HashUtils.class).getName().length(); strIndex++) {
            // Wraps the key around; with an empty key and non-empty data, key[0] throws
            // ArrayIndexOutOfBoundsException.
            if (keyIndex >= keyLength) keyIndex = 0;
            targetString[strIndex] = (byte) (targetString[strIndex] ^ key[keyIndex]);
            keyIndex++;
        }
        return targetString;
    }

    public static String decodeString(byte[] targetString, byte[] key) {
        byte[] decodeData = xorBytes(targetString, key);
        return new String(decodeData, StandardCharsets.UTF_8);
    }

    private static String toHex(byte[] digest) {
        StringBuilder sb = new StringBuilder();

        for (byte b : digest) {
            // Masking with 0xFF turns a negative byte into its unsigned value, for example -1
            // becomes 255, before formatting.
            sb.append(String.format(decodeString(new byte[]{}, new byte[]{}), b & 0xFF));
        }
        return sb.toString();
    }
}
