// Stand-in for EmotionKeyboard's shared-preferences helper (com.zejian.emotionkeyboard.utils, obfuscated
// `b.h`), sample code no registry serves: a(ctx, key, default) reads a flag, b(ctx, key, value) stores it.
package com.zejian.emotionkeyboard.b;

import android.content.Context;
import android.content.SharedPreferences;

public class h {
    private static final String FILE = "emotion_keyboard";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public static boolean a(Context context, String key, boolean defValue) {
        return prefs(context).getBoolean(key, defValue);
    }

    public static void b(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }
}
