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

/**
 * Handles a challenge list page: appends items to the activity's list and stops the refresh
 * indicators once the request ends.
 */
class ChallengeListCallback implements Callback {
    final ChallengeListActivity activity;

    ChallengeListCallback(ChallengeListActivity challengeListActivity) {
        this.activity = challengeListActivity;
    }

    @Override
    public void onSucceed(String str, String str2, Object obj) {
        // The payload is cast to String, so any other result type throws ClassCastException here.
        handleChallengeResult(str, str2, (String) obj);
    }

    public void handleChallengeResult(String str, String str2, String str3) {
        // Codes other than "200" leave the list, maxId and views untouched.
        if (str2.equals("200")) {
            String singlePara = JsonUtils.getSinglePara(str3, "lists");
            String singlePara2 = JsonUtils.getSinglePara(str3, "maxid");
            List list = JSONObject.parseArray(singlePara, ChallengeModel.class);
            // maxId only advances when the page has items.
            if (list.size() != 0) {
                this.activity.challengeRcy.setVisibility(View.VISIBLE);
                this.activity.noDataLayout.setVisibility(View.GONE);
                this.activity.challengeList.addAll(list);
                this.activity.maxId = singlePara2;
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
    public void onFailed(int i, Response response) {

    }

    @Override
    public void onStart(int i) {

    }

    @Override
    public void onFinish(int i) {
        // new Handler() binds to the calling thread's Looper, so onFinish must run on a thread
        // that has one.
        new Handler().postDelayed(new ChallengeRefreshRunnable(this), 800);
    }
}
