/*
 * Processes a page of community posts where the fragment's maxId is the paging cursor: an empty
 * maxId means the first page, so results replace the list, otherwise they are appended. After each
 * "200" response the cursor advances to the returned maxid, and after every request
 * TopicRefreshFinishTask stops the refresh spinners 800 ms later.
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

class TopicListCallback implements Callback {

    final TopicFragment topicFragment;

    TopicListCallback(TopicFragment topicFragment) {
        this.topicFragment = topicFragment;
    }

    @Override
    public void onStart(int what) {

    }

    @Override
    public void onSucceed(String result, String code, Object data) {

        parseTopicResponse(result, code, (String) data);
    }

    public void parseTopicResponse(String result, String code, String data) {

        if (code.equals("200")) {
            List<DiscoverCommunityModel> communityList_item = JSONObject.parseArray(
                    JsonUtils.getSinglePara(data, "trendlists"), DiscoverCommunityModel.class);
            topicFragment.hideNoDataWithDelay();

            if (CommentUtil.isEmpty(communityList_item)) {
                // An empty first page clears rows left from before the refresh, so stale posts do
                // not stay visible.
                if (TextUtils.equals(topicFragment.maxId, "")
                        && !CommentUtil.isEmpty(topicFragment.communityList)) {
                    topicFragment.communityList.clear();
                    topicFragment.communityAdapter.notifyDataSetChanged();
                }
                // With no rows left the empty-state view replaces the list; if rows remain this
                // was a later page, so only a no-more toast is shown.
                if (CommentUtil.isEmpty(topicFragment.communityList)) {
                    topicFragment.recyclerview.setVisibility(View.GONE);
                    topicFragment.llNoData.setVisibility(View.VISIBLE);
                } else {
                    topicFragment.recyclerview.setVisibility(View.VISIBLE);
                    topicFragment.llNoData.setVisibility(View.GONE);
                    CommentUtil.showSafeToast(topicFragment.getHostContext(), "没有更多了");
                }

            } else {
                // On the first page old rows are dropped before appending, so a pull-to-refresh
                // does not duplicate them.
                if (TextUtils.equals(topicFragment.maxId, ""))
                    topicFragment.communityList.clear();
                topicFragment.recyclerview.setVisibility(View.VISIBLE);
                topicFragment.llNoData.setVisibility(View.GONE);
                topicFragment.communityList.addAll(communityList_item);
                topicFragment.communityAdapter.notifyDataSetChanged();
            }
            // The cursor is updated even when the page was empty, using whatever maxid the
            // response carries.
            topicFragment.maxId = JsonUtils.getSinglePara(data, "maxid");
        }
    }

    @Override
    public void onFailed(int what, Response response) {
        // A failure on the first page shows the empty state; a failure while loading more leaves
        // the existing rows.
        if (TextUtils.equals(topicFragment.maxId, "")) {
            topicFragment.showNoDataWithDelay();
        }
    }

    @Override
    public void onFinish(int what) {
        new Handler().postDelayed(new TopicRefreshFinishTask(this), 800);
    }
}
