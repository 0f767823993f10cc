/*
 * Converts between byte arrays and base-16 strings. Encoding writes two uppercase digits per byte,
 * and decoding accepts either case.
 */
package unnamed;

import androidx.annotation.Keep;

@Keep
public final class HexCodec {
    public static byte[] decodeHex(String str) {
        int length = str.length();
        // Each byte needs two digits, so an odd-length input is rejected below instead of being
        // decoded.
        if (length % 2 == 0) {
            byte[] bytes = new byte[(length / 2)];
            for (int i = 0; i < length; i += 2) {
                int digit = Character.digit(str.charAt(i), 16);
                int digit2 = Character.digit(str.charAt(i + 1), 16);
                if (digit == -1 || digit2 == -1) {
                    throw new IllegalArgumentException("purported base16 string has illegal char");
                }
                // The high digit is shifted by four bits, so "4F" gives (4 << 4) + 15 = 79.
                bytes[i / 2] = (byte) ((digit << 4) + digit2);
            }
            return bytes;
        }
        throw new IllegalArgumentException("purported base16 string has odd number of characters");
    }

    public static String encodeHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            // A byte whose high four bits are zero would print as one digit, so a "0" is
            // prepended. For example, 0x0A becomes "0a".
            if ((b & 240) == 0) {
                sb.append("0");
            }
            // Masking with 255 stops sign extension, so the byte -1 prints as "ff" and not
            // "ffffffff".
            sb.append(Integer.toHexString(b & 255));
        }
        return sb.toString().toUpperCase();
    }
}
