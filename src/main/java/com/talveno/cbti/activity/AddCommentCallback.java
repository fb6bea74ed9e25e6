/*
 * Handles the server reply to posting a comment on the community detail screen. On code "200" it
 * parses the new comment from the data JSON and inserts it at the top of either the top-level list
 * or one comment's child list. It then refreshes the adapter, toggles the empty-state view and
 * updates the praiser summary. The activity's isReplying flag and loadedCount, set by the reply
 * listeners before the request, decide where the comment lands.
 */
package com.talveno.cbti.activity;

import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.talveno.cbti.model.ChildCommentModel;
import com.talveno.cbti.model.CommentModel;
import com.talveno.cbti.utils.JsonUtils;
import com.talveno.cbti.utils.http.Callback;
import com.yanzhenjie.nohttp.rest.Response;

class AddCommentCallback implements Callback {
    final CommunityInfoActivity activity;

    AddCommentCallback(CommunityInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSucceed(String body, String code, Object data) {
        // The HTTP layer passes the payload as an Object; this cast expects a String and throws
        // ClassCastException for anything else.
        String result = (String) data;
        addComment(body, code, result);
    }

    public void addComment(String result, String code, String data) {
        // Any other code does nothing, so the list and views stay as they were.
        if (code.equals("200")) {

            /**添加成功 解码 渲染信息*/
            /** 局部刷新 */
            if (activity.isReplying) {
                String comment1 = JsonUtils.getSinglePara(data, "comment");
                ChildCommentModel childCommentModel = JSONObject.parseObject(comment1, ChildCommentModel.class);
                // In the reply case, loadedCount holds the position of the tapped parent comment,
                // so the reply becomes the first entry of that comment's childcomments.
                activity.commentList.get(activity.loadedCount).childcomments.add(0, childCommentModel);
            } else {
                String comment2 = JsonUtils.getSinglePara(data, "comment");
                CommentModel commentModel = JSONObject.parseObject(comment2, CommentModel.class);
                // A new top-level comment starts unliked with zero likes; these two fields are set
                // here, overwriting whatever the parsed JSON held.
                commentModel.isgood = "N";
                commentModel.goodnum = "0";
                activity.commentList.add(0, commentModel);
            }

            activity.commentAdapter.notifyDataSetChanged();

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
