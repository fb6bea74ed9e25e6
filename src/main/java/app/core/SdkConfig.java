/*
 * Holds SDK-wide constants and a static client instance obtained once when the class initializes.
 */
package app.core;

import app.api.client.SdkClient;

/**
 * SDK 配置常量
 */
public class SdkConfig {

    /** SharedPreferences 存储名称 */
    public static final String PREFS_NAME = "sleepcaresetting";

    public static final int MAX_RETRY_COUNT = 10;

    /** SDK 客户端实例 */
    public static SdkClient instance = SdkClient.getInstance();
}
