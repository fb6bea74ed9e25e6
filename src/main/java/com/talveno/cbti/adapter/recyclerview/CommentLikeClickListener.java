/*
 * Passes a click on a comment's control to the comment adapter's itemActionListener, reporting the
 * position captured at construction.
 */
package com.talveno.cbti.adapter.recyclerview;

import android.view.View;

class CommentLikeClickListener implements View.OnClickListener {
    final CommunityCommentAdapter adapter;
    final int position;

    CommentLikeClickListener(CommunityCommentAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // Nothing happens while itemActionListener is null.
        if (adapter.itemActionListener != null) {
            adapter.itemActionListener.onItemAction(position);
        }
    }
}
