/*
 * Appends one page of community posts for refresh and load-more. On status "200" it stores the
 * returned maxid as the paging cursor, parses "trendlists" into DiscoverCommunityModel entries and
 * adds them to communityList. When the request ends, CommunityListRefreshRunnable is scheduled to
 * stop the refresh layout's animations 800 ms later.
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

class CommunityListCallback implements Callback {
    final CommunityActivity activity;

    CommunityListCallback(CommunityActivity communityActivity) {
        this.activity = communityActivity;
    }

    @Override
    public void onSucceed(String result, String code, Object data) {
        handleTrendList(result, code, (String) data);
    }

    @Override
    public void onStart(int what) {

    }

    public void handleTrendList(String result, String code, String data) {
        if (code.equals("200")) {
            // maxId is replaced even when the page is empty, unlike the challenge list, which
            // keeps its cursor in that case.
            this.activity.maxId = JsonUtils.getSinglePara(data, "maxid");
            List trendLists = JSONObject.parseArray(JsonUtils.getSinglePara(data, "trendlists"), DiscoverCommunityModel.class);
            // An empty page with nothing loaded yet shows the empty layout; an empty page after
            // earlier pages keeps the list visible and shows a toast instead.
            if (CommentUtil.isEmpty(trendLists)) {
                if (CommentUtil.isEmpty(this.activity.communityList)) {
                    this.activity.recyclerview.setVisibility(View.GONE);
                    this.activity.noDataLayout.setVisibility(View.VISIBLE);
                } else {
                    this.activity.recyclerview.setVisibility(View.VISIBLE);
                    this.activity.noDataLayout.setVisibility(View.GONE);
                    CommentUtil.showSafeToast(this.activity, "没有更多了");
                }
            } else {
                this.activity.recyclerview.setVisibility(View.VISIBLE);
                this.activity.noDataLayout.setVisibility(View.GONE);
                this.activity.communityList.addAll(trendLists);
                this.activity.adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onFinish(int what) {
        // onFinish follows success and failure alike, so the indicators always stop; the Handler
        // uses the calling thread's looper.
        new Handler().postDelayed(new CommunityListRefreshRunnable(this), 800);
    }

    @Override
    public void onFailed(int what, Response response) {

    }
}
