/*
 * Joins the three strings with no separator, hashes them, and writes each digest byte as two hex
 * digits; every call uses its own digest, so calls don't share state.
 */
package app.sdk.util;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * CheckSum of a request: SHA-1 of loginName + nonce + curTime, as lower-case hex.
 */
public final class SignUtil {
    private SignUtil() {}

    public static String sign(String loginName, String nonce, String curTime) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-1");
            // With no separator, ("ab", "c", t) and ("a", "bc", t) hash the same input.
            byte[] hash = digest.digest(StringUtil.toUtf8Bytes(loginName + nonce + curTime));
            StringBuilder hex = new StringBuilder();
            for (byte b : hash) {
                // Masking gives byte -1 as "ff" rather than a sign-extended value, and %02x writes
                // 0x0a as "0a", so the 20 SHA-1 bytes always give 40 characters.
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
