/*
 * Converts between JSON text and objects or ParamMaps with Gson, building a new Gson for each
 * call, so no Gson instance is shared between threads.
 */
package app.sdk.util;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.lang.reflect.Type;
import java.util.Map;

/**
 *  JSON转换工具类
 *
 */
public final class JsonUtil {
	private JsonUtil() {}


    /**
     * 将参数map转成json格式字符串。
     */
    public static String toJson2(ParamMap params) {
        // Serializes the wrapped map directly; default Gson drops entries whose value is null,
        // while toJsonWithNulls keeps them.
        return new Gson().toJson(params.getMap());
    }

    /**
     * 生成json，保留null字段。
     *
     * @param object
     * @return json
     */
    public static String toJsonWithNulls(Object object) {
        Gson gson = new GsonBuilder().serializeNulls().create();
        return gson.toJson(object);
    }

    /**
     * 解析json。
     * @param json json
     * @return json对应的对象
     */
    public static <T> T fromJson2(String json, Class<T> classOfT) {
        return new Gson().fromJson(json, classOfT);
    }


    /**
     * 将json str按照原来的顺排序并保存到map中。
     */
    public static ParamMap parseParams(String json) {
        Type type = new MapTypeToken().getType();
        // Gson builds a map that keeps the key order of the text and reads JSON numbers as Double,
        // so {"a":1} gives a mapped to 1.0.
        Map<String, Object> map = new Gson().fromJson(json, type);
        return new ParamMap(map);
    }


}
