/*
 * Handles the reply to a sleep-diary save. When tag is "currentPage", success may show an award
 * toast built from the reply and then posts an "up_data_evaluate_list" event. Failure shows a
 * toast and writes cacheList to local storage each time, and posts the same event when tag is
 * "currentPage".
 */
package com.talveno.cbti.MVP.viewmodel;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.talveno.cbti.App.App;
import com.talveno.cbti.model.AwardToastModel;
import com.talveno.cbti.model.EventBusModel;
import com.talveno.cbti.retrofit.HsmCallback;
import com.talveno.cbti.utils.CacheUtils.SleepDiaryResultCacheUtils;
import com.talveno.cbti.utils.JsonUtils;
import com.talveno.cbti.view.toast.AwardToast;
import com.talveno.common_lib.CommentUtil;

import java.util.List;

import de.greenrobot.event.EventBus;
import retrofit2.Call;

class SleepDiarySaveCallback extends HsmCallback {
    final SleepDiaryViewModel viewModel;
    final String tag;
    /**
     * A raw list kept only for onFail, where it is passed to
     * SleepDiaryResultCacheUtils.saveToLocal.
     */
    final List cacheList;

    SleepDiarySaveCallback(SleepDiaryViewModel viewModel, String tag, List cacheList) {
        this.viewModel = viewModel;
        this.tag = tag;
        this.cacheList = cacheList;
    }

    @Override
                public void onSuccessful(Call call, Object response) {
        handleSaveResult(call, (String) response);
                }
    public void handleSaveResult(Call<String> call, String data) {
                    // With any other tag, a successful save does nothing here.
                    if ("currentPage".equals(tag)) {
                        String json = JsonUtils.getSinglePara(data, "popup");
                        // An empty popup value skips the toast, but the event below is still
                        // posted.
                        if (!TextUtils.isEmpty(json)) {
                            AwardToastModel model = JSON.parseObject(json, AwardToastModel.class);
                            AwardToast.create(App.getInstance(), model, 0).show();
                        }
                        EventBus.getDefault().post(new EventBusModel("up_data_evaluate_list", ""));
                    }

    }

    @Override
    public void onFail(Call call, Throwable t) {
        super.onFail(call, t);
        CommentUtil.showSingleToast(App.getInstance(), "保存失败");
        SleepDiaryResultCacheUtils.saveToLocal(cacheList);
        // Posted after the local save, so a "currentPage" save posts the same event whether it
        // succeeds or fails.
        if ("currentPage".equals(tag)) {
            EventBus.getDefault().post(new EventBusModel("up_data_evaluate_list", ""));
        }

    }
}
