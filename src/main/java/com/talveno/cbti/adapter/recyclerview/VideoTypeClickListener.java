/*
 * Forwards a tap on a video type item, with the view and the position captured at construction, to
 * the adapter's item listener when set.
 */
package com.talveno.cbti.adapter.recyclerview;

import android.view.View;

class VideoTypeClickListener implements View.OnClickListener {
    final VideoTypeAdapter adapter;

    final int position;

    VideoTypeClickListener(VideoTypeAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (adapter.itemListener != null) {
            adapter.itemListener.onItemClick(v, position);
        }
    }
}
