/*
 * Passes a click on a comment's control to the comment adapter's dzClickListener, reporting the
 * position captured at construction.
 */
package com.talveno.cbti.adapter.recyclerview;

import android.view.View;

class CommentReplyClickListener implements View.OnClickListener {
    final CommunityCommentAdapter adapter;
    final int position;

    CommentReplyClickListener(CommunityCommentAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // Nothing happens while dzClickListener is null.
        if (adapter.dzClickListener != null) {
            adapter.dzClickListener.onDzClick(position);
        }
    }
}
