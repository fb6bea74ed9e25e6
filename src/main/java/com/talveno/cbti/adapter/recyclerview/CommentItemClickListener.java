/*
 * Passes a click on a comment row to the comment adapter's itemSelectListener, using the position
 * captured when the listener was created.
 */
package com.talveno.cbti.adapter.recyclerview;

import android.view.View;

class CommentItemClickListener implements View.OnClickListener {
    final CommunityCommentAdapter adapter;
    final int position;

    CommentItemClickListener(CommunityCommentAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // Nothing happens while itemSelectListener is null.
        if (adapter.itemSelectListener != null) {
            adapter.itemSelectListener.onItemSelected(position);
        }
    }
}
