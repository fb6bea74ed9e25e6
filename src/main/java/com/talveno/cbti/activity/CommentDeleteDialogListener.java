/*
 * Action-sheet listener for deleting a top-level comment: it captures the comment id and list
 * position when the sheet is built and asks the activity to delete on selection.
 */
package com.talveno.cbti.activity;

import com.talveno.cbti.view.dialog.ActionSheetDialog;

class CommentDeleteDialogListener implements ActionSheetDialog.ActionSheetItemListener {
    final CommentActionHandler parentListener;
    final String commentId;
    final int position;

    CommentDeleteDialogListener(CommentActionHandler parentListener, String commentId, int position) {
        this.parentListener = parentListener;
        this.commentId = commentId;
        this.position = position;
    }

    @Override
    public void onClick(int i_btn) {
        // true marks a top-level delete; the reply variant passes false.
        parentListener.activity.deleteComment(commentId, position, true);
    }
}
