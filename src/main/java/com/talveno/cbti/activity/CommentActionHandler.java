/*
 * Handles taps and long presses on top-level comments in the comment list. A tap either sends a
 * logged-out user to login or prepares the activity's shared commentData as a reply and opens the
 * emotion input, so that a later send posts it. A long press offers a single delete item whose
 * choice is handed to CommentDeleteDialogListener.
 */
package com.talveno.cbti.activity;

import android.view.View;

import com.talveno.cbti.App.App;
import com.talveno.cbti.adapter.recyclerview.SleepClassVideoCommentAdapter;
import com.talveno.cbti.utils.LoginUtil;
import com.talveno.cbti.view.dialog.ActionSheetDialog;

class CommentActionHandler implements SleepClassVideoCommentAdapter.CommentItemClickListener {
    final SleepClassCommentListActivity activity;

    CommentActionHandler(SleepClassCommentListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCommentClick(View view, int position, String userId, String commentId, String username) {
        // A user whose login flag is "N" is sent to login instead of starting a reply.
        if (App.getUserData().getIslogin().equals("N")) {
            LoginUtil.login(activity, "8", false);
        } else {
            // isReply and pageNo tell CommentPostCallback to insert the server's reply into the
            // child list of comments[position] instead of adding a new top-level comment.
            activity.isReply = true;
            activity.commentData.userid = App.getUserData().getUserid();
            activity.commentData.parentid = commentId;
            activity.commentData.videoid = activity.videoId;
            activity.commentData.touserid = userId;
            activity.pageNo = position;
            activity.emotionFragment.setHintText("回复" + username + ":");
            activity.emotionFragment.showInput(true);
        }
    }

    @Override
    public void onCommentLongClick(View view, int position, String userId, String commentId, String content) {
        new ActionSheetDialog(activity).builder().setCancelable(false).setCanceledOnTouchOutside(false).
                addSheetItem("删除", ActionSheetDialog.ActionSheetColor.Blue, new CommentDeleteDialogListener(this, commentId, position)).show();

    }
}
