/*
 * Handles the HTTP reply for one page of community trends. On success it stores the returned maxid
 * and parses the trend list. It then appends the list to the fragment and refreshes the adapter,
 * or reports that nothing more is available. onFailed may show the no-data view depending on
 * maxId. onFinish schedules the refresh animations to stop 800 ms later.
 */
package com.talveno.cbti.MVP.fragment;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.talveno.cbti.model.DiscoverCommunityModel;
import com.talveno.cbti.utils.JsonUtils;
import com.talveno.cbti.utils.http.Callback;
import com.talveno.common_lib.CommentUtil;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.List;

/**
 * 话题动态回调处理类
 * 
 * 处理话题动态数据的加载和刷新回调，实现 Callback 接口
 */
class TopicTrendCallback implements Callback {
    final TopicFragment fragment;

    TopicTrendCallback(TopicFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onStart(int what) {
    }

    @Override
    public void onSucceed(String result, String code, Object data) {
        // data must be a String, or this cast throws.
        handleTopicResponse(result, code, (String) data);
    }

    /**
     * 处理话题数据响应
     * 
     * @param result 原始响应
     * @param code 状态码
     * @param data 响应数据
     */
    public void handleTopicResponse(String result, String code, String data) {
        // code must not be null, or equals throws. Any code other than 200 leaves the fragment
        // unchanged.
        if (code.equals("200")) {
            fragment.maxId = JsonUtils.getSinglePara(data, "maxid");
            // tempList is used without a null check, so the trendlists field must parse to a list.
            List<DiscoverCommunityModel> tempList = JSONObject.parseArray(JsonUtils.getSinglePara(data, "trendlists"), DiscoverCommunityModel.class);
            fragment.hideNoDataWithDelay();
            // An empty page hides the list only when no earlier pages were appended.
            if (tempList.size() == 0) {
                CommentUtil.showSafeToast(fragment.getHostContext(), "没有更多了");
                if (fragment.communityList.isEmpty()) {
                    fragment.recyclerview.setVisibility(View.GONE);
                    fragment.llNoData.setVisibility(View.VISIBLE);
                }
            } else {
                // Items are appended, never replaced, so communityList must be cleared beforehand
                // if a page should replace earlier ones.
                fragment.recyclerview.setVisibility(View.VISIBLE);
                fragment.llNoData.setVisibility(View.GONE);
                fragment.communityList.addAll(tempList);
                fragment.communityAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onFailed(int what, Response response) {
        if (TextUtils.equals(fragment.maxId, "")) {
            fragment.showNoDataWithDelay();
        }
    }

    @Override
    public void onFinish(int what) {
        // new Handler() binds to the calling thread's Looper, so onFinish must run on a thread
        // that has one, such as the main thread.
        new Handler().postDelayed(new TopicRefreshFinishRunnable(this), 800);
    }
}
