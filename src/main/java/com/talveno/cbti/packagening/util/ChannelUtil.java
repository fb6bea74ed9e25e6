/*
 * Finds the app's channel string by checking three places in turn: a static field for the process,
 * the default SharedPreferences, and an entry name inside the installed APK's META-INF folder. A
 * preferences value counts only if it was saved under the same version code that is running now. A
 * value read from the APK is written back to preferences with the current version code. Later
 * launches of the same version can then skip the zip scan.
 */
package com.talveno.cbti.packagening.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import java.io.IOException;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class ChannelUtil {

	/**
	 * Process-wide cache. A failed lookup leaves it empty, so the preferences and the APK are
	 * checked again on every later call until one succeeds.
	 */
	private static String channel;

	// 以下两个常量是读写SharePerfence的key
	private static final String CHANNEL_KEY = "cztchannel";
	private static final String CHANNEL_VERSION_KEY = "cztchannel_version";

	public static String getChannel(Context context) {
		return getChannel(context, "");
	}

	public static String getChannel(Context context, String defaultChannel) {
		if (!TextUtils.isEmpty(channel)) {
			return channel;// 如果channel中有值后面的都不需要继续执行了
		}

		channel = readChannelFromPrefs(context); // 从默认的SharePerfence中读取数据
		if (!TextUtils.isEmpty(channel)) {
			return channel;
		}
		channel = readChannelFromApk(context, CHANNEL_KEY);
		if (!TextUtils.isEmpty(channel)) {
			saveChannel(context, channel);
			return channel;
		} else {
			// The default is neither cached nor saved, so a later call with a different default
			// can return that one instead.
			return defaultChannel;
		}
	}

	private static void saveChannel(Context context, String channel) {
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(context);
		SharedPreferences.Editor edit = sp.edit();
		edit.putString(CHANNEL_KEY, channel);
		edit.putInt(CHANNEL_VERSION_KEY, getAppVersionCode(context));
		// commit writes synchronously on the calling thread, and its boolean result is not
		// checked.
		edit.commit();
	}

	private static String readChannelFromPrefs(Context context) {
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(context);
		int versionCode = getAppVersionCode(context);
		if (versionCode == -1) {
			return "";
		}

		// -1 means no version was ever saved. As an example, a channel saved under version 12
		// while version 13 runs yields "", which forces a fresh read from the APK.
		int spCode = sp.getInt(CHANNEL_VERSION_KEY, -1);
		if (spCode == -1) {
			return "";
		}

		// 保存的渠道只对同一版本有效
		if (versionCode != spCode) {
			return "";
		}

		return sp.getString(CHANNEL_KEY, "");

	}

	/**
	 * Returns -1 when the package cannot be looked up, and readChannelFromPrefs then treats the
	 * saved channel as absent.
	 */
	private static int getAppVersionCode(Context context) {
		try {
			return context.getPackageManager().getPackageInfo(
					context.getPackageName(), 0).versionCode;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return -1;
	}

	private static String readChannelFromApk(Context context, String channelKey) {
		ApplicationInfo appinfo = context.getApplicationInfo();
		String sourceDir = appinfo.sourceDir;// 这里获得到了apk的路径

		String startWith = "META-INF/" + channelKey;
		String channelName = "";
		ZipFile zipfile = null;

		try {
			zipfile = new ZipFile(sourceDir);
			Enumeration<?> entries = zipfile.entries();
			while (entries.hasMoreElements()) {
				String entryName = ((ZipEntry) entries.nextElement()).getName();
				// The first entry whose name starts with the prefix wins; if several match, zip
				// order decides.
				if (entryName.startsWith(startWith)) {
					channelName = entryName;
					break;
				}
			}

		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			if (zipfile != null) {
				try {
					zipfile.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}

		// Example: the entry META-INF/key_abc_1 splits into three pieces, and dropping the first
		// piece plus its underscore leaves abc_1. When nothing matched, or the name ends in a
		// single trailing "_", split gives one piece and the result is "".
		String[] split = channelName.split("_");
		if (split != null && split.length >= 2) {
			return channelName.substring(split[0].length() + 1); // 只保留第一个"_"之后的渠道号
		}

		return "";

	}
}
