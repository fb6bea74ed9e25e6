/*
 * Provides SDK helpers: argument checks that throw SdkException with an ErrorCode, a readiness
 * check over static ServerConfig fields, string storage in the private SharedPreferences file
 * named by SdkConfig.PREFS_NAME, and Date conversion in yyyy-MM-dd HH:mm:ss form. No method keeps
 * state of its own.
 */
package app.callback;

import android.content.Context;
import android.content.SharedPreferences;

import app.api.config.ServerConfig;
import app.core.SdkConfig;
import app.core.Validators;
import app.error.ErrorCode;
import app.error.SdkException;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * SDK 公共工具类，提供参数校验和数据转换功能
 */
public class SdkHelper {

    /**
     * 校验字符串：非空检查，参数无效抛异常
     */
    public void requireNonEmpty(String value) throws SdkException {
        // Only null and exactly empty strings fail; a blank string such as " " passes.
        if (value == null || value.equals("")) {
            throw new SdkException(ErrorCode.ArgsIsNull);
        }
    }

    /**
     * 校验整型：非零检查，参数无效抛异常
     */
    public void requireNonZero(int value) throws SdkException {
        // Only zero is rejected as missing; negative numbers pass.
        if (value == 0) {
            throw new SdkException(ErrorCode.ArgsIsNull);
        }
    }

    /**
     * 校验 SDK 是否已初始化
     */
    public void checkInitialized() throws SdkException {

        // The settings are checked in order, and the first one still empty or zero raises
        // SDKUnInit.
        if (ServerConfig.serverHost.equals("")) {
            throw new SdkException(ErrorCode.SDKUnInit);
        }

        if (ServerConfig.accessToken.equals("")) {
            throw new SdkException(ErrorCode.SDKUnInit);
        }

        if (ServerConfig.loginName.equals("")) {
            throw new SdkException(ErrorCode.SDKUnInit);
        }

        if (ServerConfig.serverPort == 0) {
            throw new SdkException(ErrorCode.SDKUnInit);
        }

        if (ServerConfig.retryCount == 0) {
            throw new SdkException(ErrorCode.SDKUnInit);
        }
    }

    /**
     * 按格式类型（1 或 2）校验字符串，不符合时抛异常；其他类型不校验
     */
    public void checkFormat(String k, int format) throws SdkException {

        // Any other format value, such as 0 or 3, skips validation entirely.
        if (format == 1) {
            if (!Validators.matchesFormat1(k)) {
                throw new SdkException(ErrorCode.ArgsIsInvalid);
            }
        } else if (format == 2) {
            if (!Validators.matchesFormat2(k)) {
                throw new SdkException(ErrorCode.ArgsIsInvalid);
            }
        }
    }

    public void savePreference(String key, String value, Context context) {
        // Saving and loading share this private file, so a committed value is what loadPreference
        // returns for that key.
        SharedPreferences sp = context.getSharedPreferences(SdkConfig.PREFS_NAME,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(key, value);
        editor.commit();
    }

    public String loadPreference(String val, Context context) {
        SharedPreferences sp = context.getSharedPreferences(SdkConfig.PREFS_NAME,
                Context.MODE_PRIVATE);
        // An absent key yields an empty string rather than null.
        return sp.getString(val, "");
    }

    /**
     * 将 Date 转换为形如 2017-04-15 15:00:01 的时间字符串
     */
    public String formatDate(Date date) {
        // A new formatter per call avoids sharing SimpleDateFormat, which is not thread-safe; it
        // uses the device's default time zone.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return format.format(date);
    }

    /**
     * 将形如 2017-04-15 15:00:01 的时间字符串转换为 Date，解析失败返回 null
     */
    public Date parseDate(String dateStr) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        try {
            // Text that does not match, such as "2017-04-15" without a time, leaves date null, so
            // callers must check for null.
            date = format.parse(dateStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }
}
