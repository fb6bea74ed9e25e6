/*
 * Handles each topic page reply for LittleTopicListActivity. A "200" reply stores maxid and parses
 * trendlists with fastjson. New items are appended to topicList, the adapter is refreshed, and
 * either the list or the no-data view is shown. After every request it schedules
 * LittleTopicFinishTask to close the refresh layout's spinners.
 */
package com.talveno.cbti.activity;

import android.os.Handler;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.talveno.cbti.model.DiscoverCommunityModel;
import com.talveno.cbti.utils.JsonUtils;
import com.talveno.cbti.utils.http.Callback;
import com.talveno.common_lib.CommentUtil;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.List;

class LittleTopicListCallback implements Callback {

    final LittleTopicListActivity activity;

    LittleTopicListCallback(LittleTopicListActivity littleTopicListActivity) {
        this.activity = littleTopicListActivity;
    }

    @Override
    public void onStart(int i) {
    }

    @Override
    public void onSucceed(String result, String code, Object data) {
        this.handleResponse(result, code, (String) data);
    }

    public void handleResponse(String result, String code, String data) {

        if (code.equals("200")) {
            String maxid = JsonUtils.getSinglePara(data, "maxid");
            // Unlike the goods list, maxId is stored before the items are checked, so an empty
            // page still updates it.
            this.activity.maxId = maxid;
            String jsonStr = JsonUtils.getSinglePara(data, "trendlists");
            List<DiscoverCommunityModel> newlist = JSONObject.parseArray(jsonStr, DiscoverCommunityModel.class);
            // Example: with 10 topics shown and an empty reply, the toast appears and the list
            // stays at 10. With 0 topics and an empty reply, nothing is added and the branch below
            // shows the no-data view.
            if (this.activity.topicList.size() == 0 || newlist.size() != 0) {
                this.activity.topicList.addAll(newlist);
                this.activity.adapter.notifyDataSetChanged();
            } else {
                CommentUtil.showSafeToast(this.activity, "没有更多了");
            }

            // Visibility is recomputed after every "200" reply, so a refresh that returns items
            // hides the no-data view again.
            if (this.activity.topicList.size() == 0) {
                this.activity.recyclerview.setVisibility(View.GONE);
                this.activity.llNoData.setVisibility(View.VISIBLE);
            } else {
                this.activity.recyclerview.setVisibility(View.VISIBLE);
                this.activity.llNoData.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onFailed(int i, Response response) {
    }

    @Override
    public void onFinish(int i) {
        // The finish task runs 800 ms later on the looper of the thread calling onFinish, whatever
        // the reply contained.
        new Handler().postDelayed(new LittleTopicFinishTask(this), 800);
    }
}
