/*
 * Action-sheet item handler. When tapped, it asks the video detail presenter to delete the comment
 * whose id and list position were captured at construction, passing true where the reply variant
 * passes false.
 */
package com.talveno.cbti.MVP.activity;

import com.talveno.cbti.view.dialog.ActionSheetDialog;

class CommentDeleteConfirmListener implements ActionSheetDialog.ActionSheetItemListener {
    final VideoCommentActionListener parent;
    final String text;
    final int position;

    CommentDeleteConfirmListener(VideoCommentActionListener parent, String comid, int position) {
        this.parent = parent;
        this.text = comid;
        this.position = position;
    }

    @Override
    public void onClick(int which) {
        parent.activity.presenter.deleteComment(parent.activity, text, position, true);
    }
}
