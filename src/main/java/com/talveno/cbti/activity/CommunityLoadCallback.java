/*
 * Handles a community response that also carries topic tags. On status "200" it stores maxid and
 * rebuilds topicNames from "typelist" behind a fixed header label. It redraws the tags through
 * showTopicTags, then appends the parsed "trendlists" posts to communityList. When the request
 * ends, CommunityLoadRefreshRunnable stops the refresh animations 800 ms later.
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

class CommunityLoadCallback implements Callback {
    final CommunityActivity activity;

    CommunityLoadCallback(CommunityActivity communityActivity) {
        this.activity = communityActivity;
    }

    @Override
    public void onSucceed(String result, String code, Object data) {
        handleLoadResult(result, code, (String) data);
    }

    public void handleLoadResult(String result, String code, String data) {
        if (code.equals("200")) {
            this.activity.maxId = JsonUtils.getSinglePara(data, "maxid");
            String communityTrendList = JsonUtils.getSinglePara(data, "trendlists");
            List typeList = JSONObject.parseArray(JsonUtils.getSinglePara(data, "typelist"), String.class);
            // The tag list is cleared and rebuilt each time, so repeated loads do not duplicate
            // tags, and index 0 always holds the header label.
            this.activity.topicNames.clear();
            this.activity.topicNames.add("热门搜索:");
            this.activity.topicNames.addAll(typeList);
            this.activity.showTopicTags();
            List trendLists = JSONObject.parseArray(communityTrendList, DiscoverCommunityModel.class);
            // Unlike CommunityListCallback, an empty page here always shows the empty layout and a
            // toast, even when communityList already has items.
            if (trendLists.size() == 0) {
                CommentUtil.showSafeToast(this.activity, "没有更多了");
                this.activity.recyclerview.setVisibility(View.GONE);
                this.activity.noDataLayout.setVisibility(View.VISIBLE);
                return;
            }
            this.activity.recyclerview.setVisibility(View.VISIBLE);
            this.activity.noDataLayout.setVisibility(View.GONE);
            this.activity.communityList.addAll(trendLists);
            this.activity.adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onStart(int what) {

    }

    @Override
    public void onFinish(int what) {
        new Handler().postDelayed(new CommunityLoadRefreshRunnable(this), 800);
    }

    @Override
    public void onFailed(int what, Response response) {

    }
}
