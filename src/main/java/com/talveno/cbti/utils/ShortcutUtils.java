/*
 * Publishes four dynamic launcher shortcuts, each built by the same helper from an action constant
 * and a label, replacing whatever dynamic set the app had before.
 */
package com.talveno.cbti.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.drawable.Icon;
import android.os.Build;

import com.talveno.cbti.R;
import com.talveno.cbti.activity.WelcomeActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The launcher shortcuts (Android 7.1 and later): sleep diary, medicine diary, relaxation music and
 * CBT-I videos, each opening WelcomeActivity with its action, which routes to the page.
 */
public class ShortcutUtils {

    public static void addLauncherShortcuts(Context context) {
        // ShortcutManager exists only from API 25, so older devices get no shortcuts.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N_MR1) {
            return;
        }
        ShortcutManager manager = context.getSystemService(ShortcutManager.class);
        if (manager == null) {
            return;
        }
        List<ShortcutInfo> shortcuts = new ArrayList<>();
        shortcuts.add(build(context, WelcomeActivity.ACTION_SLEEP_DIARY, "睡眠日记"));
        shortcuts.add(build(context, WelcomeActivity.ACTION_MEDICINE_DIARY, "用药日记"));
        shortcuts.add(build(context, WelcomeActivity.ACTION_RELAX_MUSIC, "助眠音乐"));
        shortcuts.add(build(context, WelcomeActivity.ACTION_CBTI_VIDEO, "CBTI课程"));
        // setDynamicShortcuts replaces the whole dynamic list, so calling this again does not add
        // duplicates.
        manager.setDynamicShortcuts(shortcuts);
    }

    private static ShortcutInfo build(Context context, String action, String label) {
        Intent intent = new Intent(context, WelcomeActivity.class);
        intent.setAction(action);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // The action string doubles as the shortcut id, which keeps the four ids distinct as long
        // as the action constants differ; all four share the launcher icon.
        return new ShortcutInfo.Builder(context, action)
                .setShortLabel(label)
                .setIcon(Icon.createWithResource(context, R.mipmap.ic_launcher))
                .setIntent(intent)
                .build();
    }
}
