// Stand-in for EmotionKeyboard's shared-preferences helper SharedPreferencedUtils (com.zejian.emotionkeyboard.utils,
// the sample's spelling), sample code no registry serves: getBoolean(ctx, key, default) reads a flag,
// setBoolean(ctx, key, value) stores it.
package com.zejian.emotionkeyboard.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPreferencedUtils {
    private static final String FILE = "emotion_keyboard";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return prefs(context).getBoolean(key, defValue);
    }

    public static void setBoolean(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }
}
