/*
 * Forwards taps on a community post's comment text to the adapter's item click listener, with the
 * row position captured at construction.
 */
package com.talveno.cbti.adapter.recyclerview;

import android.view.View;

import com.talveno.cbti.adapter.recyclerview.viewholder.CommunityViewHolder;

class CommunityViewHolderClickListener implements CommunityViewHolder.CommentTextClickListener {
    final CommunityAdapter adapter;

    final int position;

    CommunityViewHolderClickListener(CommunityAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onTextClick(View view) {
        // No listener set means the tap is ignored.
        if (adapter.itemClickListener != null) {
            adapter.itemClickListener.onItemClick(view, position);
        }
    }
}
