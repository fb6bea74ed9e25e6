/*
 * Handles each page reply for GoodListActivity. A "200" reply has its maxid and lists fields
 * parsed with fastjson, and the new items are appended to the activity's goodList before the
 * adapter is refreshed. An empty page only shows a toast. After every request it schedules
 * GoodListFinishTask to close the refresh layout's spinners.
 */
package com.talveno.cbti.activity;

import android.os.Handler;

import com.alibaba.fastjson.JSONObject;
import com.talveno.cbti.model.GoodListModel;
import com.talveno.cbti.utils.JsonUtils;
import com.talveno.cbti.utils.http.Callback;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.List;

class GoodListCallback implements Callback {

    final GoodListActivity activity;

    GoodListCallback(GoodListActivity goodListActivity) {
        this.activity = goodListActivity;
    }

    @Override
    public void onStart(int i) {
    }

    @Override
    public void onSucceed(String result, String code, Object data) {
        this.handleResponse(result, code, (String) data);
    }

    public void handleResponse(String result, String code, String data) {

        // Replies with any other code leave the list, the adapter and maxId unchanged.
        if (code.equals("200")) {
            String maxid = JsonUtils.getSinglePara(data, "maxid");
            String jsonStr = JsonUtils.getSinglePara(data, "lists");
            List<GoodListModel> newlist = JSONObject.parseArray(jsonStr, GoodListModel.class);
            // An empty page does not touch maxId, so it keeps the value from the last page that
            // had items.
            if (newlist.size() == 0) {
                this.activity.showToast("没有更多了");
            } else {
                this.activity.goodList.addAll(newlist);
                this.activity.adapter.notifyDataSetChanged();
                // maxId is updated only after new items were actually appended.
                this.activity.maxId = maxid;
            }
        }
    }

    @Override
    public void onFailed(int i, Response response) {
    }

    @Override
    public void onFinish(int i) {
        // new Handler() binds to the looper of the thread calling onFinish. The task runs 800 ms
        // later whether or not the reply added items.
        new Handler().postDelayed(new GoodListFinishTask(this), 800);
    }
}
