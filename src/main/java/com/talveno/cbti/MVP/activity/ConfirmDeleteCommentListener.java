/*
 * Confirm handler for the delete dialog. It first stores the comment in pendingComment, where
 * CommentDeleteObserver later looks for it, and then asks the view model to delete the comment by
 * its did.
 */
package com.talveno.cbti.MVP.activity;

import android.content.DialogInterface;

import com.talveno.cbti.model.CbtiTrendInfo;

class ConfirmDeleteCommentListener implements DialogInterface.OnClickListener {

    final TrainVideoTipDetailActivity activity;
    final CbtiTrendInfo.Comment comment;

    ConfirmDeleteCommentListener(TrainVideoTipDetailActivity activity, CbtiTrendInfo.Comment comment) {
        this.activity = activity;
        this.comment = comment;
    }


    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        activity.pendingComment = comment;
        activity.viewModel.deleteComment(comment.did);
    }
}
