// Stand-in for the app's backend server (see BackendServer): small helpers the route files share.
package backend;

import com.alibaba.fastjson.JSONObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.LocalDate;
import java.util.UUID;

/** Shared by the server and the route files (use with import static backend.Util.*). */
public final class Util {
    private Util() {
    }

    /** md5 of the UTF-8 text, lower-case hex. */
    public static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** A random token (32 hex digits). */
    public static String token() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    /** An ordered object with one field. */
    public static JSONObject json(String key, Object value) {
        JSONObject o = new JSONObject(true);
        o.put(key, value);
        return o;
    }

    /** The number in s, or fallback when s is null or not a number. */
    public static int parseInt(String s, int fallback) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /** Today as yyyy-MM-dd. */
    public static String today() {
        return LocalDate.now().toString();
    }

    /** The first row of a seed table whose column holds value, or null. */
    public static <T> T[] row(T[][] table, int column, Object value) {
        for (T[] row : table) {
            if (row[column].equals(value)) {
                return row;
            }
        }
        return null;
    }
}
