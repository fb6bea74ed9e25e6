/*
 * Appends the next page of comments when the list is pulled up. On code "200" it parses lists and
 * page from the reply. An empty page only shows a "no more" toast and keeps the old cursor;
 * otherwise the cursor advances and the comments are appended. onFinish ends the load-more
 * indicator 800 ms later.
 */
package com.talveno.cbti.activity;

import android.os.Handler;

import com.alibaba.fastjson.JSONObject;
import com.talveno.cbti.model.CommentModel;
import com.talveno.cbti.utils.JsonUtils;
import com.talveno.cbti.utils.http.Callback;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.List;

class LoadMoreCallback implements Callback {
    final CommunityInfoActivity activity;

    LoadMoreCallback(CommunityInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSucceed(String body, String code, Object data) {
        String result = (String) data;
        appendComments(body, code, result);
    }

    public void appendComments(String result, String code, String data) {
        if (code.equals("200")) {
            String lists = JsonUtils.getSinglePara(data, "lists");
            List<CommentModel> commentModels = JSONObject.parseArray(lists, CommentModel.class);
            String pageinfo = JsonUtils.getSinglePara(data, "page");
            // pageCursor changes only when comments arrive, so after an empty page the next pull
            // sends the same cursor again.
            if (commentModels.size() == 0) {
                activity.showToast("没有更多了");
            } else {
                activity.pageCursor = pageinfo;
                activity.commentList.addAll(commentModels);
                activity.commentAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onFailed(int what, Response response) {

    }

    @Override
    public void onFinish(int what) {
        new Handler().postDelayed(new FinishLoadmoreRunnable(this), 800);
    }

    @Override
    public void onStart(int what) {

    }
}
