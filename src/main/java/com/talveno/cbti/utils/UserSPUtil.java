/*
 * Reads and writes typed values in one private preferences file reached through the application
 * instance. Each write goes through apply(), and getUserData builds the session object from the
 * stored strings.
 */
package com.talveno.cbti.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.talveno.cbti.App.App;
import com.talveno.cbti.model.UserData;

/**
 * The user's preferences (one SharedPreferences file): the session (user_id, utoken, rongkey,
 * rongtoken, islogin) and the per-user flags the screens keep. Missing keys read as "", false or 0.
 */
public class UserSPUtil {
    /**
     * Every method opens the file by this name, so renaming it leaves values stored earlier
     * unread.
     */
    private static final String FILE_NAME = "user_info";

    public static SharedPreferences getSharedPreference() {
        // The file is looked up on each call rather than kept, which relies on App.getInstance()
        // returning the running application.
        return App.getInstance().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void put(String key, String value) {
        // apply() changes the in-memory copy at once, so a read right after sees the new value;
        // the disk write happens in the background and reports no result.
        getSharedPreference().edit().putString(key, value).apply();
    }

    public static void put(String key, boolean value) {
        getSharedPreference().edit().putBoolean(key, value).apply();
    }

    public static void put(String key, int value) {
        getSharedPreference().edit().putInt(key, value).apply();
    }

    public static void put(String key, long value) {
        getSharedPreference().edit().putLong(key, value).apply();
    }

    /**
     * A key stored with another type, e.g. put(key, 5) then getString(key), makes
     * SharedPreferences throw ClassCastException instead of returning the default.
     */
    public static String getString(String key) {
        return getSharedPreference().getString(key, "");
    }

    public static boolean getBoolean(String key) {
        return getSharedPreference().getBoolean(key, false);
    }

    public static int getInt(String key) {
        return getSharedPreference().getInt(key, 0);
    }

    public static int getInt(String key, int defValue) {
        return getSharedPreference().getInt(key, defValue);
    }

    public static long getLong(String key) {
        return getSharedPreference().getLong(key, 0L);
    }

    public static void remove(String key) {
        getSharedPreference().edit().remove(key).apply();
    }

    /** The stored session, or null when no user id and token are stored. */
    public static UserData getUserData() {
        String userId = getString("user_id");
        String utoken = getString("utoken");
        // Only user_id and utoken are required; rongkey, rongtoken and islogin may come back as
        // empty strings, and islogin is read as text, so it must be stored with put(String,
        // String).
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(utoken)) {
            return null;
        }
        return new UserData(userId, utoken, getString("rongkey"), getString("rongtoken"), getString("islogin"));
    }
}
