/*
 * Turns a Base64 string into text: the bytes are decoded, XORed with a repeating key and read as
 * UTF-8.
 */
package app.playlist;

import android.util.Base64;

import java.io.UnsupportedEncodingException;

public final class StringDecoder {

    public static String decode(final String encoded) {
        // The literal is passed both as the XOR key and, through get, into xor; the charset used
        // to build the string is fixed separately.
        return new StringDecoder().get(encoded, "UTF-8");
    }

    public String get(final String encoded, final String encoding) {
        try {
            return new String(xor(Base64.decode(encoded, Base64.NO_WRAP), encoding), "UTF-8");
        } catch (UnsupportedEncodingException ex) {
            return new String(xor(Base64.decode(encoded, Base64.NO_WRAP), encoding));
        }
    }

    private static byte[] xor(final byte[] input, final String key) {
        // No copy is made, so the decoded array is changed in place.
        final byte[] output = input;
        final int max = input.length;
        final int maxKey = key.length();
        int inputIndex = 0;

        for (int i = 0; i < max; i++) {
            // The key index wraps; with a five-character key, bytes 0 to 4 use key characters 0 to
            // 4, and byte 5 uses character 0 again.
            if (inputIndex >= maxKey) {
                inputIndex = 0;
            }
            output[i] ^= key.charAt(inputIndex);
            inputIndex++;
        }
        return output;
    }
}
