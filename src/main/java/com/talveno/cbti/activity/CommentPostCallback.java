/*
 * Applies the server's response to a newly posted comment or reply. On code "200" the returned
 * object goes to the top of the main list, or, when isReply is set, to the top of the child list
 * of comments[pageNo]. The header count then rises by one and the input closes.
 */
package com.talveno.cbti.activity;

import com.talveno.cbti.model.ChildCommentModel;
import com.talveno.cbti.model.CommentModel;
import com.talveno.cbti.utils.http.Callback;
import com.yanzhenjie.nohttp.rest.Response;

class CommentPostCallback implements Callback {
    final SleepClassCommentListActivity activity;

    CommentPostCallback(SleepClassCommentListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart(int what) {
    }

    @Override
    public void onSucceed(String result, String code, Object data) {
        handlePostResult(result, code, (String) data);
    }

    @Override
    public void onFailed(int what, final Response response) {
    }

    @Override
    public void onFinish(int what) {
    }

    public void handlePostResult(String result, String code, String data) {
        String resultcode = code;
        if (resultcode.equals("200")) {
            // isReply and pageNo were set by a tap handler before sending; pageNo is an index into
            // comments, not a page number.
            if (activity.isReply){
                ChildCommentModel childCommentModel= com.alibaba.fastjson.JSONObject.parseObject(data,ChildCommentModel.class);
				activity.comments.get(activity.pageNo).childcomments.add(0,childCommentModel);
                activity.commentAdapter.notifyDataSetChanged();
            }else {
                CommentModel commentModel= com.alibaba.fastjson.JSONObject.parseObject(data,CommentModel.class);
				activity.comments.add(0,commentModel);
                activity.commentAdapter.notifyDataSetChanged();
            }
            // The count is raised locally, e.g. 12 becomes 13, instead of being read back from the
            // server.
            activity.pageSize+=1;
            activity.videoCommentHeadText.setText("已有"+activity.pageSize+"条评论，快来聊聊吧");
            activity.emotionFragment.showInput(false);
        }
    }
}
