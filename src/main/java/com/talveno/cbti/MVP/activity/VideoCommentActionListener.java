/*
 * Handles actions on top-level comments in VideoDetailActivity. onCommentLike opens the reply
 * input: after the login check, it fills sendComment with the comment's id as parent and its
 * author as target, records the row in replyPosition, and sets isReplyToChild. onCommentCancelLike
 * offers deletion through an action sheet with a single item.
 */
package com.talveno.cbti.MVP.activity;

import android.view.View;

import com.talveno.cbti.App.App;
import com.talveno.cbti.adapter.recyclerview.VideoDetailCommentAdapter;
import com.talveno.cbti.utils.LoginUtil;
import com.talveno.cbti.view.dialog.ActionSheetDialog;

class VideoCommentActionListener implements VideoDetailCommentAdapter.OnCommentActionListener {
    final VideoDetailActivity activity;

    VideoCommentActionListener(VideoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCommentLike(View v, int position, String userid, String comid, String nickname) {
        if (App.getUserData().getIslogin().equals("N")) {
            LoginUtil.login(activity, "8", false);
        } else {
            // The shared sendComment is overwritten here, so whichever handler ran last decides
            // what VideoCommentSendListener submits.
            activity.isReplyToChild = true;
            activity.sendComment.userid = App.getUserData().getUserid();
            activity.sendComment.parentid = comid;
            activity.sendComment.videoid = activity.videoId;
            activity.sendComment.touserid = userid;
            activity.replyPosition = position;
            // The hint names the person being replied to, so the user can see which comment the
            // input targets.
            activity.emotionFragment.setHintText("回复" + nickname + ":");
            activity.emotionFragment.showInput(true);
        }
    }

    @Override
    public void onCommentCancelLike(View v, int position, String userid, String comid, String nickname) {
        // Back presses and outside taps do not close this sheet.
        new ActionSheetDialog(activity)
                .builder().setCancelable(false).setCanceledOnTouchOutside(false)
                .addSheetItem("删除", ActionSheetDialog.ActionSheetColor.Blue, new CommentDeleteConfirmListener(this, comid, position)).show();
    }
}
