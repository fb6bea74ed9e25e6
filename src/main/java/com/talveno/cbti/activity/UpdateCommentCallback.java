/*
 * Refreshes one top-level comment after the server confirms a change with code "200". Built with
 * isDelete true, it removes the item at loadedCount; otherwise it replaces that item in place with
 * the comment parsed from the reply's "lists". Either way it refreshes the adapter, hides the
 * input panel, switches to the empty-state view if no comments remain and updates the praiser
 * summary.
 */
package com.talveno.cbti.activity;

import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.talveno.cbti.model.CommentModel;
import com.talveno.cbti.utils.JsonUtils;
import com.talveno.cbti.utils.http.Callback;
import com.yanzhenjie.nohttp.rest.Response;

class UpdateCommentCallback implements Callback {
    final CommunityInfoActivity activity;
    final boolean isDelete2;
    /**
     * The index is captured at construction, so the list must still hold an item at that index
     * when the reply arrives, or remove throws IndexOutOfBoundsException.
     */
    final int loadedCount2;

    UpdateCommentCallback(CommunityInfoActivity activity, boolean isDelete, int loadedCount) {
        this.activity = activity;
        this.isDelete2 = isDelete;
        this.loadedCount2 = loadedCount;
    }

    @Override
    public void onSucceed(String body, String code, Object data) {
        String result = (String) data;
        updateComment(body, code, result);
    }

    public void updateComment(String result, String code, String data) {
        if (code.equals("200")) {
            if (isDelete2) {
                activity.commentList.remove(loadedCount2);
            } else {
                String lists = JsonUtils.getSinglePara(data, "lists");
                CommentModel commentModel = JSONObject.parseObject(lists, CommentModel.class);
                // Removing and then adding at the same index keeps the order: a comment updated at
                // index 2 stays at index 2.
                activity.commentList.remove(loadedCount2);
                activity.commentList.add(loadedCount2, commentModel);
            }
            activity.commentAdapter.notifyDataSetChanged();
            activity.emotionFragment.showInputPanel(false);

            /** 如果没有评论则显示缺省页 */
            if (activity.commentList.size() == 0) {
                activity.communityInfoPlRcy.setVisibility(View.GONE);
                activity.communityInfoNodata.setVisibility(View.VISIBLE);
            } else {
                activity.communityInfoPlRcy.setVisibility(View.VISIBLE);
                activity.communityInfoNodata.setVisibility(View.GONE);
            }

            /**获取点过赞的用户数量和点过赞用户的列表*/
            String takenum = JsonUtils.getSinglePara(data, "takenum");
            String takelists = JsonUtils.getSinglePara(data, "takelists");

            activity.showPraisers(takenum, takelists);
        }
    }

    @Override
    public void onFailed(int what, Response response) {

    }

    @Override
    public void onFinish(int what) {

    }

    @Override
    public void onStart(int what) {

    }
}
