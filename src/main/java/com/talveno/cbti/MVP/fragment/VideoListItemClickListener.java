/*
 * Opens the video detail screen for a tapped item, passing key "1" with the doctorid and type of
 * the fragment's videoList entry at that position.
 */
package com.talveno.cbti.MVP.fragment;

import android.content.Intent;
import android.view.View;

import com.talveno.cbti.MVP.activity.VideoDetailActivity;
import com.talveno.cbti.adapter.recyclerview.VideoFragmentAdapter;

class VideoListItemClickListener implements VideoFragmentAdapter.OnItemClickListener {

    final VideoFragment videoFragment;

    VideoListItemClickListener(VideoFragment videoFragment) {
        this.videoFragment = videoFragment;
    }

    @Override
    public void onItemClick(View view, int position) {
        Intent intent = new Intent(videoFragment.getHostContext(), VideoDetailActivity.class);
        intent.putExtra("key", "1");
        // videoList is indexed by adapter position, so it must match the rows the adapter shows.
        intent.putExtra("doctorid", videoFragment.videoList.get(position).doctorid);
        intent.putExtra("type", videoFragment.videoList.get(position).type);
        videoFragment.startActivity(intent);
    }
}
