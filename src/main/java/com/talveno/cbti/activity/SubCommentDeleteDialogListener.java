/*
 * Action-sheet listener for deleting a reply: it keeps the reply's comment id and its parent's
 * position and asks the activity to delete on selection.
 */
package com.talveno.cbti.activity;

import com.talveno.cbti.view.dialog.ActionSheetDialog;

class SubCommentDeleteDialogListener implements ActionSheetDialog.ActionSheetItemListener {
    final SubCommentActionHandler parentListener;
    final String commentId;
    final int position;

    SubCommentDeleteDialogListener(SubCommentActionHandler parentListener, String commentId, int position) {
        this.parentListener = parentListener;
        this.commentId = commentId;
        this.position = position;
    }

    @Override
    public void onClick(int i_btn) {
        // false marks a reply delete, where the top-level listener passes true.
        parentListener.activity.deleteComment(commentId, position, false);
    }
}
