/*
 * Handles a tap on a video detail comment by choosing between two comment action methods depending
 * on whether the signed-in user authored it.
 */
package com.talveno.cbti.adapter.recyclerview;

import android.view.View;

import com.talveno.cbti.App.App;
import com.talveno.cbti.model.CommentModel;

class VideoDetailCommentClickListener implements View.OnClickListener {
    final VideoDetailCommentAdapter adapter;

    final int position;

    VideoDetailCommentClickListener(VideoDetailCommentAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (adapter.commentActionListener != null) {
            String userid = App.getUserData().getUserid();
            CommentModel model = adapter.comments.get(position);
            // Own comments go to onCommentCancelLike, others to onCommentLike; the bind-time
            // position must still index adapter.comments, and a null user id from App would throw.
            if (userid.equals(model.userid)) {
                adapter.commentActionListener.onCommentCancelLike(v, position, model.userid, model.did, model.othername);
            } else {
                adapter.commentActionListener.onCommentLike(v, position, model.userid, model.did, model.othername);
            }
        }
    }
}
