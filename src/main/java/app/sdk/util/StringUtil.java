/*
 * Stateless static helpers for joining and quoting arrays, testing strings, converting to and from
 * bytes, and producing a random token or a seconds timestamp. The byte conversions use
 * ServerConfig.charset rather than a charset fixed in this class.
 */
package app.sdk.util;

import app.api.config.ServerConfig;

import java.util.Random;

/**
 *  字符串工具类。
 *
 */
public final class StringUtil {
	private StringUtil() {}


    /**
     * Simple conversion of an array into a string using the provided
     * String delimiter as the delimiter.
     */
    public static String join(final Object[] array, final String delimiter) {
        // A null prefix makes joinWithPrefix use an empty prefix.
        return StringUtil.joinWithPrefix(array, delimiter, (String) null);
    }

    /**
     * 将数组以delimiter拼合。
     */
    public static String joinWithPrefix(final Object[] array, final String delimiter, final String prefix) {
        // A null or empty array returns "" without the prefix, so ([], ",", "p:") gives "" rather
        // than "p:".
        if (array == null) {
            return "";
        }

        final int arraySize = array.length;

        if (arraySize == 0) {
            return "";
        }

        final String safeDelimiter = delimiter == null ? "" : delimiter;
        final String safePrefix = prefix == null ? "" : prefix;

        final StringBuilder buf = new StringBuilder(safePrefix);
        for (int i = 0; i < arraySize; i++) {
            if (i > 0) {
                buf.append(safeDelimiter);
            }

            // Null elements become empty slots: (["a", null, "c"], ",", "p:") gives "p:a,,c".
            Object arrayObject = array[i];
            buf.append(arrayObject == null ? "" : arrayObject);
        }

        return buf.toString();
    }

    /**
     * 将字符串数组变成用双引号括起来的字符串。
     */
    public static String toQuotedList(final String[] strings) {
        int size = strings.length;
        // The capacity is estimated from the first string's length plus two quotes and a comma;
        // for example, 3 strings whose first has length 4 reserve 21 chars. A null array or a null
        // first element throws NullPointerException, while a later null element is appended as
        // null.
        int bufferSize = size == 0 ? 0 : (strings[0].length() + 3) * size;
        StringBuilder sb = new StringBuilder(bufferSize);

        for (int i = 0; i < size; i++) {
            if (i > 0) {
                sb.append(',');
            }

            sb.append('"')
                    .append(strings[i])
                    .append('"');
        }

        return sb.toString();
    }

    /**
     * 判断字符串为空（null或者空串）。
     */
    public static boolean isEmpty(final String str) {
         // A string of only whitespace counts as non-empty.
         return str == null || "".equals(str);
    }

    /**
     * value是否包含到strings中。
     */
    public static boolean containsValue(final String value, final String[] strings) {
        for (String string : strings) {
            // A null entry in strings throws. A null value only returns false.
            if (string.equals(value)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 将字符串转换成ServerConfig.charset编码值。
     */
    public static byte[] toUtf8Bytes(String s) {
        // The encoding is whatever ServerConfig.charset holds, so the bytes are UTF-8 only if that
        // setting is UTF-8.
        return s.getBytes(ServerConfig.charset);
    }

    /**
     * 将ServerConfig.charset编码值转换成字符串。
     */
    public static String fromUtf8Bytes(byte[] bytes) {
        return new String(bytes, ServerConfig.charset);
    }

    /**
     * 产生15位随机字符串。
     *
     * @return 随机字符串
     */
    public static String randomAlphanumeric() {
        Random random = new Random();
        StringBuffer sb = new StringBuffer();

        for (int i = 0; i < 15; i++) {
            // For each of the 15 characters, the code first picks uppercase, lowercase or digit
            // with equal odds.
            switch (random.nextInt(3)) {
                case 0:
                    // Math.round of Math.random()*25 + 'A' yields 'A' through 'Z' inclusive, but
                    // 'A' and 'Z' get only half-width rounding intervals, so each is about half as
                    // likely as any other letter; the lowercase case behaves the same way.
                    int A = (int) Math.round(Math.random() * ('Z' - 'A') + 'A');
                    char A1 = (char) A;
                    sb.append(String.valueOf(A1));
                    break;
                case 1:
                    int a = (int) Math.round(Math.random() * ('z' - 'a') + 'a');
                    char a1 = (char) a;
                    sb.append(String.valueOf(a1));
                    break;
                case 2:
                    sb.append(String.valueOf(new Random().nextInt(10)));
                    break;
            }
        }

        return sb.toString();
    }

    /**
     * 产生当前时间秒数。
     *
     * @return 当前时间秒数字符串
     */
    public static String currentTimeSeconds() {
    	// Integer division drops the milliseconds, so 12345999 ms gives "12345".
    	return String.valueOf(System.currentTimeMillis() / 1000L);
  	}


}
