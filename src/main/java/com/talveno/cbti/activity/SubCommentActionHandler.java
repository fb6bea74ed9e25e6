/*
 * Handles taps and long presses on replies shown under a comment. A tap either sends a logged-out
 * user to login or fills commentData as a reply to that reply's author and opens the input. A long
 * press offers a delete item handled by SubCommentDeleteDialogListener.
 */
package com.talveno.cbti.activity;

import android.view.View;

import com.talveno.cbti.App.App;
import com.talveno.cbti.adapter.recyclerview.SleepClassVideoCommentAdapter;
import com.talveno.cbti.utils.LoginUtil;
import com.talveno.cbti.view.dialog.ActionSheetDialog;

class SubCommentActionHandler implements SleepClassVideoCommentAdapter.ReplyItemClickListener {
    final SleepClassCommentListActivity activity;

    SubCommentActionHandler(SleepClassCommentListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReplyClick(View view, int position, int subPosition, String username, String userId, String content, String commentId) {
        if (App.getUserData().getIslogin().equals("N")) {
            LoginUtil.login(activity, "8", false);
        } else {
            activity.isReply = true;
            activity.commentData.userid = App.getUserData().getUserid();
            activity.commentData.parentid = commentId;
            activity.commentData.videoid = activity.videoId;
            activity.commentData.touserid = userId;
            // Only the parent's position is stored, so CommentPostCallback puts the new reply at
            // the head of that parent's child list; subPosition is not used.
            activity.pageNo = position;
            activity.emotionFragment.setHintText("回复" + username + ":");
            activity.emotionFragment.showInput(true);
        }
    }

    @Override
    public void onReplyLongClick(View view, int position, int subPosition, String username, String commentId, String content) {
        // The delete item carries the reply's commentId together with the parent's position, not
        // subPosition.
        new ActionSheetDialog(activity).builder().setCancelable(false).setCanceledOnTouchOutside(false).
                addSheetItem("删除", ActionSheetDialog.ActionSheetColor.Blue, new SubCommentDeleteDialogListener(this, commentId, position)).show();
    }
}
