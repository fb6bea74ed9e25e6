/*
 * Action-sheet item handler that asks the detail activity to delete the top-level comment with id
 * did at list position position when chosen. It passes true as the third argument.
 */
package com.talveno.cbti.activity;

import com.talveno.cbti.view.dialog.ActionSheetDialog;

class CommentDeleteConfirmListener implements ActionSheetDialog.ActionSheetItemListener {
    final CommentItemListener commentItemListener;
    final String did;
    final int position;

    CommentDeleteConfirmListener(CommentItemListener commentItemListener, String did, int position) {
        this.commentItemListener = commentItemListener;
        this.did = did;
        this.position = position;
    }

    @Override
    public void onClick(int which) {
        commentItemListener.activity.deleteComment(did, position, true);
    }
}
