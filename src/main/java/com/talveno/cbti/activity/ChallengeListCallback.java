/*
 * Handles one page of the challenge list. On status "200" it reads "lists" and "maxid" from the
 * payload, appends the parsed ChallengeModel entries to the activity's challengeList and refreshes
 * the adapter. When the request ends it schedules ChallengeRefreshRunnable to stop the refresh
 * animations 800 ms later.
 */
package com.talveno.cbti.activity;

import android.os.Handler;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.talveno.cbti.model.ChallengeModel;
import com.talveno.cbti.utils.JsonUtils;
import com.talveno.cbti.utils.http.Callback;
import com.talveno.common_lib.CommentUtil;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.List;

class ChallengeListCallback implements Callback {
    final ChallengeListActivity activity;

    ChallengeListCallback(ChallengeListActivity challengeListActivity) {
        this.activity = challengeListActivity;
    }

    @Override
    public void onSucceed(String result, String code, Object data) {
        handleChallengeResult(result, code, (String) data);
    }

    public void handleChallengeResult(String result, String code, String data) {
        if (code.equals("200")) {
            String listsJson = JsonUtils.getSinglePara(data, "lists");
            String maxId = JsonUtils.getSinglePara(data, "maxid");
            List list = JSONObject.parseArray(listsJson, ChallengeModel.class);
            if (list.size() != 0) {
                this.activity.challengeRcy.setVisibility(View.VISIBLE);
                this.activity.noDataLayout.setVisibility(View.GONE);
                this.activity.challengeList.addAll(list);
                // maxId is only replaced when the page has items, so an empty page leaves the
                // cursor unchanged for the next request.
                this.activity.maxId = maxId;
                this.activity.adapter.notifyDataSetChanged();
            } else if (CommentUtil.isEmpty(this.activity.challengeList)) {
                this.activity.challengeRcy.setVisibility(View.GONE);
                this.activity.noDataLayout.setVisibility(View.VISIBLE);
            } else {
                this.activity.showToast("没有更多数据了");
            }
        }
    }

    @Override
    public void onFailed(int what, Response response) {

    }

    @Override
    public void onStart(int what) {

    }

    @Override
    public void onFinish(int what) {
        // onFinish follows success and failure alike, so the animations stop either way; new
        // Handler() binds to the calling thread's looper.
        new Handler().postDelayed(new ChallengeRefreshRunnable(this), 800);
    }
}
