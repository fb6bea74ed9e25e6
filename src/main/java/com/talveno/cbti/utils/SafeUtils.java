package com.talveno.cbti.utils;

import android.util.Base64;

import com.alibaba.fastjson.JSON;
import com.talveno.cbti.config.ServerConfig;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.TreeMap;

/**
 * Builds the single "params" value every request carries, and the MD5 digests used for device ids
 * and signs.
 * <p>
 * rerankMap: the fields sorted by key (null values dropped, values as text); with sign=true a
 * "sign" field = md5("k1=v1&k2=v2..." + SIGN_KEY) in lower-case hex is added; the JSON text of the
 * result is wrapped in URL-safe Base64 without padding, so it survives being posted raw as
 * "params=" + value.
 */
public class SafeUtils {
    private static final Charset UTF8 = Charset.forName("UTF-8");

    public static String rerankMap(Map map, boolean sign) {
        TreeMap<String, String> sorted = new TreeMap<>();
        if (map != null) {
            for (Object o : map.entrySet()) {
                Map.Entry entry = (Map.Entry) o;
                if (entry.getKey() != null && entry.getValue() != null) {
                    sorted.put(String.valueOf(entry.getKey()), String.valueOf(entry.getValue()));
                }
            }
        }
        if (sign) {
            sorted.remove("sign");
            StringBuilder text = new StringBuilder();
            for (Map.Entry<String, String> entry : sorted.entrySet()) {
                if (text.length() > 0) {
                    text.append('&');
                }
                text.append(entry.getKey()).append('=').append(entry.getValue());
            }
            sorted.put("sign", MD5(text + ServerConfig.SIGN_KEY).toLowerCase());
        }
        byte[] json = JSON.toJSONString(sorted).getBytes(UTF8);
        return Base64.encodeToString(json, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
    }

    /** Upper-case hex MD5 of the UTF-8 text; "" for null. */
    public static String MD5(String text) {
        if (text == null) {
            return "";
        }
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(UTF8));
            StringBuilder hex = new StringBuilder(32);
            for (byte b : digest) {
                hex.append(String.format("%02X", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
