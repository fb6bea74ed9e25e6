/*
 * Lazily creates one shared wrapper around the "app_config" preferences file and reads and writes
 * boolean flags in it.
 */
package com.talveno.cbti.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.talveno.cbti.App.App;

/** App-wide flags (guides shown and the like) that outlive a user's session. */
public class SPUtils {
    private static SPUtils instance;
    private final SharedPreferences preferences;

    /**
     * The App instance must already exist at the first getInstance call.
     */
    private SPUtils() {
        preferences = App.getInstance().getSharedPreferences("app_config", Context.MODE_PRIVATE);
    }

    public static synchronized SPUtils getInstance() {
        if (instance == null) {
            instance = new SPUtils();
        }
        return instance;
    }

    public void put(String key, boolean value) {
        // apply writes to disk in the background; a following getBoolean already sees the new
        // value.
        preferences.edit().putBoolean(key, value).apply();
    }

    public boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return preferences.getBoolean(key, defValue);
    }
}
