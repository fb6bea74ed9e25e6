/*
 * Turns a song picked from the list adapter into a launch of DiscoverPlayActivity, with the picked
 * model's actionurl passed as the video URL.
 */
package com.talveno.cbti.MVP.fragment;

import android.content.Intent;

import com.talveno.cbti.activity.DiscoverPlayActivity;
import com.talveno.cbti.adapter.recyclerview.MusicListAdapter;
import com.talveno.cbti.model.MusicModel;

class DiscoverPlayClickHandler implements MusicListAdapter.MusicSelectListener {
    final RelaxMusicListFragment fragment;

    DiscoverPlayClickHandler(RelaxMusicListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onMusicSelect(MusicModel musicModel) {
        //发现音乐播放
        Intent intent = new Intent(fragment.getHostContext(), DiscoverPlayActivity.class);
        // Two extras are fixed: "key" is always 1 and "videoname" is always empty. Only "videourl"
        // changes with the item.
        intent.putExtra("key", 1);
        intent.putExtra("videourl", musicModel.actionurl);
        intent.putExtra("videoname", "");

        fragment.startActivity(intent);
    }
}
