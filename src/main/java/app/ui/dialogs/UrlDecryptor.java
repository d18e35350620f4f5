/*
 * Decrypts a fixed hex-encoded AES ciphertext into a UTF-8 string. decodeUrl must run before
 * decrypt, since it stores the key in the shared static key field that decrypt reads; hexToBytes
 * turns the embedded hex into the bytes decrypt takes.
 */
package app.ui.dialogs;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public final class UrlDecryptor {
    public static byte[] key;
    public static final UrlDecryptor INSTANCE = new UrlDecryptor();

    // The argument is only null-checked; the result is always the embedded encrypted value.
    public final String decodeUrl(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        byte[] bytes = "MyActivity.class".getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
        // The key is the UTF-8 bytes of a 16-character string, which gives a 128-bit AES key.
        key = bytes;
        return new String(decrypt(hexToBytes("A7DB10BCE241120B24959FE3F8DF8C2F5AE65D58CB42376D8BC644E3771D93326905B81FB6BB7A8D10FCFCFCA361E8A6")), Charsets.UTF_8);
    }

    public final byte[] decrypt(byte[] encrypted) {
        try {
            SecretKeySpec secretKeySpec = new SecretKeySpec(key, "AES");
            // Plain "AES" uses the provider's default mode and padding, so the ciphertext must
            // have been made with the same defaults.
            Cipher cipher = Cipher.getInstance("AES");
            // Mode 2 is Cipher.DECRYPT_MODE.
            cipher.init(2, secretKeySpec);
            byte[] doFinal = cipher.doFinal(encrypted);
            Intrinsics.checkNotNullExpressionValue(doFinal, "cipher.doFinal(encrypted)");
            return doFinal;
        } catch (Throwable thrown) {
            // Any failure, such as a null key or bad padding, propagates to the caller unchanged
            // rather than being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    public final byte[] hexToBytes(String hexString) {
        Intrinsics.checkNotNullParameter(hexString, "hexString");
        // Odd-length input silently drops the final character, and a non-hex pair throws
        // NumberFormatException; for example "0AFF" gives two bytes, 10 and then 255, which the
        // cast wraps to -1.
        byte[] bytes = new byte[(hexString.length() / 2)];
        int length = bytes.length;
        for (int i = 0; i < length; i++) {
            int index = i * 2;
            String substring = hexString.substring(index, index + 2);
            Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String\u2026ing(startIndex, endIndex)");
            bytes[i] = (byte) Integer.valueOf(substring, 16).intValue();
        }
        return bytes;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
