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
    public void onSucceed(String tag, String responseCode, Object response) {
        this.handleResponse(tag, responseCode, (String) response);
    }

    public void handleResponse(String tag, String responseCode, String result) {

        // Any code other than "200" leaves the list and maxId untouched.
        if (responseCode.equals("200")) {
            String maxid = JsonUtils.getSinglePara(result, "maxid");
            String jsonStr = JsonUtils.getSinglePara(result, "lists");
            List<GoodListModel> newlist = JSONObject.parseArray(jsonStr, GoodListModel.class);
            // An empty page only shows a toast and leaves maxId as it was, so the next load-more
            // repeats the same request.
            if (newlist.size() == 0) {
                this.activity.showToast("没有更多了");
            } else {
                this.activity.goodList.addAll(newlist);
                this.activity.adapter.notifyDataSetChanged();
                this.activity.maxId = maxid;
            }
        }
    }

    @Override
    public void onFailed(int i, Response response) {
    }

    @Override
    public void onFinish(int i) {
        // The spinners stop 800 ms after the request finishes, whether it succeeded or failed.
        new Handler().postDelayed(new GoodListFinishTask(this), 800);
    }
}
