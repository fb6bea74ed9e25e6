/*
 * Loads pages of topics into MyTopicActivity. Each "200" reply appends the parsed trendlists
 * entries to topicList and stores the reply's maxid in maxId for the next request. onFinish always
 * schedules RefreshFinishRunnable 800 ms later to close the refresh indicators.
 */
package com.talveno.cbti.activity;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.talveno.cbti.model.DiscoverCommunityModel;
import com.talveno.cbti.utils.JsonUtils;
import com.talveno.cbti.utils.http.Callback;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.List;

class TopicListCallback implements Callback {
    final MyTopicActivity activity;

    TopicListCallback(MyTopicActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSucceed(String result, String code, Object data) {
        handleTopicList(result, code, (String) data);
    }

    public void handleTopicList(String result, String code, String data) {
        if (code.equals("200")) {
            String trendlists = JsonUtils.getSinglePara(data, "trendlists");
            // An empty maxId marks a first page. If that first page is "[]", ll_no_data replaces
            // the list and the method returns before maxId is set, so the next request is again
            // treated as a first page.
            if (TextUtils.isEmpty(activity.maxId) && trendlists.toString().equals("[]")) {
                activity.trefresh.setVisibility(View.GONE);
                activity.ll_no_data.setVisibility(View.VISIBLE);
                return;
            } else {
                activity.trefresh.setVisibility(View.VISIBLE);
                activity.ll_no_data.setVisibility(View.GONE);
            }
            // maxId is replaced on every reply that gets past the check above, including later
            // pages that turn out empty.
            activity.maxId = JsonUtils.getSinglePara(data, "maxid");

            List<DiscoverCommunityModel> datas = JSONObject.parseArray(trendlists, DiscoverCommunityModel.class);

            // A later page with no entries only shows a toast. New entries are appended to
            // topicList, never replacing what is already there.
            if (datas.size() == 0) {
                activity.showToast("没有更多了");
            } else {
                activity.topicList.addAll(datas);
                activity.adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onFailed(int what, Response response) {

    }

    @Override
    public void onFinish(int what) {
        // new Handler() binds to the current thread's looper. The runnable closes both indicators
        // 800 ms after the request finishes.
        new Handler().postDelayed(new RefreshFinishRunnable(this), 800);
    }

    @Override
    public void onStart(int what) {

    }
}
