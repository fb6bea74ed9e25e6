/*
 * Builds log tags with a fixed prefix, cut to the 23-character tag limit, and logs messages whose
 * varargs are concatenated into one string before being passed to android.util.Log.
 */
package com.media.universalmediaplayer.utils;

import android.util.Log;

/**
 * Log tags and messages for the player: the message parts are joined into one string.
 */
public class LogHelper {
    private static final String LOG_PREFIX = "uamp_";
    private static final int MAX_TAG_LENGTH = 23;

    public static String makeLogTag(Class cls) {
        String tag = LOG_PREFIX + cls.getSimpleName();
        // For example, "uamp_" plus "LocalPlayback" is 18 characters and is kept whole; a
        // 30-character tag keeps only its first 23.
        return tag.length() > MAX_TAG_LENGTH ? tag.substring(0, MAX_TAG_LENGTH) : tag;
    }

    public static void d(String tag, Object... messages) {
        Log.d(tag, join(messages));
    }

    public static void e(String tag, Object... messages) {
        Log.e(tag, join(messages));
    }

    public static void e(String tag, Throwable t, Object... messages) {
        Log.e(tag, join(messages), t);
    }

    private static String join(Object... messages) {
        StringBuilder sb = new StringBuilder();
        for (Object m : messages) {
            // Each part is appended via String.valueOf semantics, so a null part becomes "null"
            // and no separators are added.
            sb.append(m);
        }
        return sb.toString();
    }
}
