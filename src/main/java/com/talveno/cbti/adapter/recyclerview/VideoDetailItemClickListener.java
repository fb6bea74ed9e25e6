/*
 * Forwards the bind-time position to the adapter's onItemDZClick when that listener is set; the
 * tapped view is not passed.
 */
package com.talveno.cbti.adapter.recyclerview;

import android.view.View;

class VideoDetailItemClickListener implements View.OnClickListener {
    final VideoDetailCommentAdapter adapter;

    final int position;

    VideoDetailItemClickListener(VideoDetailCommentAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (adapter.dzItemClickListener != null) {
            adapter.dzItemClickListener.onItemDZClick(position);
        }
    }
}
