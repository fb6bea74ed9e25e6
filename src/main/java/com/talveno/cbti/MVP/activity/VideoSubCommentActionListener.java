/*
 * Handles taps on replies listed under a comment in VideoDetailActivity. The extended click starts
 * a reply after the login check. It gives sendComment the business comment id as parent and the
 * reply's author as target, stores the parent comment index in replyPosition, and names that
 * author in the hint. The plain click instead offers deletion through an action sheet that back
 * presses and outside taps cannot close.
 */
package com.talveno.cbti.MVP.activity;

import android.view.View;

import com.talveno.cbti.App.App;
import com.talveno.cbti.adapter.recyclerview.VideoDetailCommentAdapter;
import com.talveno.cbti.utils.LoginUtil;
import com.talveno.cbti.view.dialog.ActionSheetDialog;

class VideoSubCommentActionListener implements VideoDetailCommentAdapter.OnReplyItemClickListener {
    final VideoDetailActivity activity;

    VideoSubCommentActionListener(VideoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReplyItemClickExtended(View v, int parentCommentIndex, int replyIndex, String replyUserNickname, String replyUserId, String replyId, String bussinessCommentId) {
        if (App.getUserData().getIslogin().equals("N")) {
            LoginUtil.login(activity, "8", false);
        } else {
            activity.isReplyToChild = true;
            activity.sendComment.userid = App.getUserData().getUserid();
            activity.sendComment.parentid = bussinessCommentId;
            activity.sendComment.videoid = activity.videoId;
            activity.sendComment.touserid = replyUserId;
            // replyPosition takes the parent comment's index rather than replyIndex, matching the
            // top-level handler, which also stores a comment row.
            activity.replyPosition = parentCommentIndex;
            activity.emotionFragment.setHintText("回复" + replyUserNickname + ":");
            activity.emotionFragment.showInput(true);
        }
    }

    @Override
    public void onReplyItemClick(View v, int parentCommentIndex, int replyIndex, String replyUserNickname, String replyUserId, String replyId) {
        // The delete listener receives replyUserId and parentCommentIndex, which become the id and
        // position sent to the presenter.
        new ActionSheetDialog(activity)
                .builder().setCancelable(false).setCanceledOnTouchOutside(false)
                .addSheetItem("删除", ActionSheetDialog.ActionSheetColor.Blue, new SubCommentDeleteConfirmListener(this, replyUserId, parentCommentIndex)).show();
    }
}
