package com.talveno.cbti.utils;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.talveno.cbti.retrofit.RetrofitSingleton;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Results kept on the device while the server could not take them, and sent again later. */
public class CacheUtils {

    /** Sleep diary entries whose save failed: kept in the user's prefs, sent again at start. */
    public static class SleepDiaryResultCacheUtils {
        static final String KEY = "sleep_diary_result_cache";

        /** Adds the entries to the ones already waiting. */
        public static void saveToLocal(List list) {
            if (list == null || list.isEmpty()) {
                return;
            }
            JSONArray cached = read();
            cached.addAll(list);
            UserSPUtil.put(KEY, cached.toJSONString());
        }

        /** Sends the waiting entries; they are dropped once the server has them. */
        public static void initLocalSleepDiaryResult(Context context) {
            final JSONArray cached = read();
            if (cached.isEmpty()) {
                return;
            }
            RetrofitSingleton.get().sendSleepDiaryToServer(cached.toJSONString()).enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    if (response.isSuccessful()) {
                        JSONArray current = read();
                        if (current.size() <= cached.size()) {
                            UserSPUtil.remove(KEY);
                        } else {
                            UserSPUtil.put(KEY, JSON.toJSONString(current.subList(cached.size(), current.size())));
                        }
                    }
                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {
                }
            });
        }

        static JSONArray read() {
            String text = UserSPUtil.getString(KEY);
            if (TextUtils.isEmpty(text)) {
                return new JSONArray();
            }
            try {
                return JSON.parseArray(text);
            } catch (Exception e) {
                return new JSONArray();
            }
        }
    }

    /** Evaluation answers waiting to be sent; no screen keeps any today, so there is none to send. */
    public static class EvaluateResultCacheUtils {
        static final String KEY = "evaluate_result_cache";

        public static void initLocalEvaluateResult(Context context) {
            UserSPUtil.remove(KEY);
        }
    }
}
