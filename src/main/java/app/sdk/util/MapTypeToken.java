package app.sdk.util;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

/**
 *  Map类型工具类
 *
 */
final class MapTypeToken extends TypeToken<Map<String, Object>> {

}
