/*
 * Handles a tap on a community comment by comparing the signed-in user with the comment's author
 * and opening one of two reply menus.
 */
package com.talveno.cbti.adapter.recyclerview;

import android.view.View;

import com.talveno.cbti.App.App;
import com.talveno.cbti.model.CommentModel;

class CommunityCommentClickListener implements View.OnClickListener {
    final CommunityCommentAdapter adapter;

    final int position;

    CommunityCommentClickListener(CommunityCommentAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        if (adapter.replyMenuListener != null) {
            String userid = App.getUserData().getUserid();
            CommentModel model = adapter.comments.get(position);
            // Matching ids open the alternate menu; a null model.userid simply fails equals and
            // opens the ordinary one, while the position fixed at construction must still index
            // adapter.comments.
            if (userid.equals(model.userid)) {
                adapter.replyMenuListener.onReplyMenuAlt(view, position, model.userid, model.did, model.othername);
            } else {
                adapter.replyMenuListener.onReplyMenu(view, position, model.userid, model.did, model.othername);
            }
        }
    }
}
