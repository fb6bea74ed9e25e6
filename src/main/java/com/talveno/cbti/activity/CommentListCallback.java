/*
 * Receives the comment-list response for the comment activity. On code "200" it shows the header
 * with avatar and total count and appends the returned comments to the activity's list. An empty
 * maxid appends nothing and shows a no-more-comments toast. After every request, whether it
 * succeeded or failed, onFinish schedules RefreshDoneRunnable 800 ms later to stop the refresh and
 * load-more indicators.
 */
package com.talveno.cbti.activity;

import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.talveno.cbti.model.CommentModel;
import com.talveno.cbti.utils.JsonUtils;
import com.talveno.cbti.utils.http.Callback;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.List;

class CommentListCallback implements Callback {
    final SleepClassCommentListActivity activity;

    CommentListCallback(SleepClassCommentListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart(int what) {
    }

    @Override
    public void onSucceed(String result, String code, Object data) {
        // data arrives as an Object and is cast to String, so the HTTP layer must deliver text
        // here.
        loadComments(result, code, (String) data);
    }

    @Override
    public void onFailed(int what, final Response response) {
        // A failed request hides the header that the success path shows.
        activity.videoCommentHeadClick.setVisibility(View.GONE);
    }

    @Override
    public void onFinish(int what) {
        // new Handler() binds to the calling thread's looper, so onFinish must run on a looper
        // thread such as the main thread.
        new Handler().postDelayed(new RefreshDoneRunnable(this), 800);
    }

    public void loadComments(String result, String code, String dataJson) {
        String resultcode = code;
        if (resultcode.equals("200")) {
            String data = dataJson;
            activity.videoCommentHeadClick.setVisibility(View.VISIBLE);
            Glide.with(activity).load(JsonUtils.getSinglePara(data, "headpic")).into(activity.videoCommentHeadImg);
            // pageSize holds the total comment count from num, not a page length; the post and
            // update callbacks later raise or replace it.
            activity.pageSize=Integer.parseInt(JsonUtils.getSinglePara(data, "num"));
            activity.videoCommentHeadText.setText("已有"+activity.pageSize+"条评论，快来聊聊吧");

            if (JsonUtils.getSinglePara(data, "maxid").equals("")){
                Toast.makeText(activity,"没有更多评论了",Toast.LENGTH_SHORT).show();
            }else {
                // maxid is stored on the activity only when the response carries one.
                activity.maxId=Integer.parseInt(JsonUtils.getSinglePara(data, "maxid"));
                List<CommentModel> comments = com.alibaba.fastjson.JSONObject.parseArray(JsonUtils.getSinglePara(data, "lists"), CommentModel.class);
                // Comments are appended, so successive pages accumulate in the same list.
                activity.comments.addAll(comments);
                activity.commentAdapter.notifyDataSetChanged();
            }
        }
    }
}
