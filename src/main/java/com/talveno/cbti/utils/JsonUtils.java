/*
 * Reads and writes JSON for server responses: fastjson serializes maps, while org.json reads one
 * top-level field as a string. Null input or a parse failure yields an empty string, and
 * isGoodCode compares the code field with "200".
 */
package com.talveno.cbti.utils;

import com.alibaba.fastjson.JSON;
import com.tencent.bugly.crashreport.BuglyLog;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonUtils {
	public static String mapToJson(Map map) {
		return JSON.toJSONString(map);
	}

	public static String getSinglePara(String json, String key) {
		if (json != null) {
			try {
				JSONObject jb = new JSONObject(json);
				// org.json getString also turns a numeric code such as 200 into "200".
				return jb.getString(key);
			} catch (JSONException e) {
				BuglyLog.v("JsonUtils", "BuglyLog json=" + json);
				e.printStackTrace();
			}
		}
		return "";
	}
	public static String getCode(String json) {
		return JsonUtils.getSinglePara(json, "code");
	}
	public static String getMsg(String json) {
		return JsonUtils.getSinglePara(json, "msg");
	}
	public static String getData(String json) {
		return JsonUtils.getSinglePara(json, "data");
	}

	public static boolean isGoodCode(String json) {
		if ("200".equals(getCode(json))) {
			return true;
		} else {
			return false;
		}
	}
}
