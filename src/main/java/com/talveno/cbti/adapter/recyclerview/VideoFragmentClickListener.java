/*
 * Reports a tap on a video fragment row with the view and the row position fixed at construction,
 * if a listener is set.
 */
package com.talveno.cbti.adapter.recyclerview;

import android.view.View;

class VideoFragmentClickListener implements View.OnClickListener {
    final VideoFragmentAdapter adapter;

    final int position;

    VideoFragmentClickListener(VideoFragmentAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (adapter.itemClickListener != null) {
            adapter.itemClickListener.onItemClick(v, position);
        }
    }
}
