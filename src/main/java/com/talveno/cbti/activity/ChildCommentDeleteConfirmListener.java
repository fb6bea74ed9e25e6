/*
 * Action-sheet item handler that asks the detail activity to delete a child comment when chosen.
 * It passes the child's cdid, the parent comment's list position and the flag false; the top-level
 * delete handler passes true instead.
 */
package com.talveno.cbti.activity;

import com.talveno.cbti.view.dialog.ActionSheetDialog;

class ChildCommentDeleteConfirmListener implements ActionSheetDialog.ActionSheetItemListener {
    final ChildCommentListener childCommentListener;
    final String cdid;
    final int position;

    ChildCommentDeleteConfirmListener(ChildCommentListener childCommentListener, String cdid, int position) {
        this.childCommentListener = childCommentListener;
        this.cdid = cdid;
        this.position = position;
    }

    @Override
    public void onClick(int which) {

        childCommentListener.activity.deleteComment(cdid, position, false);
    }
}
