/*
 * Action-sheet item handler for deleting a reply. On tap it asks the presenter to delete using the
 * stored id and the parent comment's position, passing false where the top-level variant passes
 * true.
 */
package com.talveno.cbti.MVP.activity;

import com.talveno.cbti.view.dialog.ActionSheetDialog;

class SubCommentDeleteConfirmListener implements ActionSheetDialog.ActionSheetItemListener {
    final VideoSubCommentActionListener parent;
    final String text;
    final int position;

    SubCommentDeleteConfirmListener(VideoSubCommentActionListener parent, String replyId, int position) {
        this.parent = parent;
        this.text = replyId;
        this.position = position;
    }

    @Override
    public void onClick(int which) {
        parent.activity.presenter.deleteComment(parent.activity, text, position, false);
    }
}
