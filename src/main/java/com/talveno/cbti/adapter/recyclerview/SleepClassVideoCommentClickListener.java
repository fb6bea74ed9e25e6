/*
 * Handles a tap on a class video comment by checking whether the signed-in user wrote it and
 * calling one of two comment listener methods.
 */
package com.talveno.cbti.adapter.recyclerview;

import android.view.View;

import com.talveno.cbti.App.App;
import com.talveno.cbti.model.CommentModel;

class SleepClassVideoCommentClickListener implements View.OnClickListener {
    final SleepClassVideoCommentAdapter adapter;

    final int position;

    SleepClassVideoCommentClickListener(SleepClassVideoCommentAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (adapter.commentListener != null) {
            String userid = App.getUserData().getUserid();
            CommentModel model = adapter.comments.get(position);
            // Comments by the current user go to onCommentLongClick, others to onCommentClick; the
            // position, fixed at construction, must still index adapter.comments.
            if (userid.equals(model.userid)) {
                adapter.commentListener.onCommentLongClick(v, position, model.userid, model.did, model.othername);
            } else {
                adapter.commentListener.onCommentClick(v, position, model.userid, model.did, model.othername);
            }
        }
    }
}
