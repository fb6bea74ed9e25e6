package com.talveno.cbti.utils;

import com.google.gson.Gson;

/** Gson parsing of reply data into a model. */
public class GsonUtil {
    private static final Gson GSON = new Gson();

    public static <T> T parseJsonWithGson(String json, Class<T> type) {
        return GSON.fromJson(json, type);
    }
}
