/*
 * For each non-null recommended list, gives the list to the fragment, sets the recommend play icon
 * on the adapter, and installs a listener that turns item commands into EventBus play events.
 */
package com.talveno.cbti.MVP.fragment;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

import com.talveno.cbti.R;
import com.talveno.cbti.model.MusicModel;

import java.util.List;

class RecommendListObserver implements Observer<List<MusicModel>> {
    final RelaxMusicRecommendListFragment fragment;

    RecommendListObserver(RelaxMusicRecommendListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(@Nullable List<MusicModel> musicModels) {
        showRecommendations(musicModels);
    }

    public void showRecommendations(@Nullable List<MusicModel> musicModels) {
        if (musicModels != null) {
            fragment.setMusicList(musicModels);
            fragment.adapter.setPlayImageResource(R.drawable.ic_play_recommend_music);
            // A new listener is made on each emission and replaces the previous one. It reaches
            // the host activity through this observer's fragment field.
            fragment.adapter.setOnItemClickCommandListener(new RecommendItemClickListener(this));
        }
    }
}
