/*
 * Handles the response to deleting or editing the comment at a fixed list position. On code "200"
 * it removes that entry, or replaces it in place with the server's updated comment from lists. It
 * then refreshes the adapter, resets the header count from the server's num, and closes the input.
 */
package com.talveno.cbti.activity;

import com.talveno.cbti.model.CommentModel;
import com.talveno.cbti.utils.JsonUtils;
import com.talveno.cbti.utils.http.Callback;
import com.yanzhenjie.nohttp.rest.Response;

class CommentUpdateCallback implements Callback {
    final SleepClassCommentListActivity activity;
    final boolean isDelete;
    final int position;

    CommentUpdateCallback(SleepClassCommentListActivity activity, boolean isDelete, int position) {
        this.activity = activity;
        this.isDelete = isDelete;
        this.position = position;
    }

    @Override
    public void onStart(int what) {
    }

    @Override
    public void onSucceed(String result, String code, Object data) {
        handleUpdateResult(result, code, (String) data);
    }

    @Override
    public void onFailed(int what, final Response response) {
    }

    @Override
    public void onFinish(int what) {
    }

    public void handleUpdateResult(String result, String code, String data) {
        String resultcode = code;
        if (resultcode.equals("200")) {
            // With isDelete the entry is dropped and later entries shift up; otherwise the parsed
            // lists object takes the same index, so the list length is unchanged.
            if (isDelete){
                activity.comments.remove(position);
            }else {
                CommentModel comment= com.alibaba.fastjson.JSONObject.parseObject(JsonUtils.getSinglePara(data, "lists"),CommentModel.class);
                activity.comments.remove(position);
                activity.comments.add(position,comment);
            }
            activity.commentAdapter.notifyDataSetChanged();
            // The count is taken from the server's num, not adjusted locally as
            // CommentPostCallback does.
            String num=JsonUtils.getSinglePara(data, "num");
            activity.pageSize=Integer.parseInt(num);
            activity.videoCommentHeadText.setText("已有"+activity.pageSize+"条评论，快来聊聊吧");
            activity.emotionFragment.showInput(false);
        }
    }
}
