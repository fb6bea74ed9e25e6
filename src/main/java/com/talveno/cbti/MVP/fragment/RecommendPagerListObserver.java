/*
 * Stores each non-null recommended list in the view-pager fragment's musicList, then calls onSave.
 * A null emission keeps the old list and skips onSave.
 */
package com.talveno.cbti.MVP.fragment;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

import com.talveno.cbti.model.MusicModel;

import java.util.List;

class RecommendPagerListObserver implements Observer<List<MusicModel>> {
    final RelaxMusicRecommendViewPagerFragment fragment;

    RecommendPagerListObserver(RelaxMusicRecommendViewPagerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(@Nullable List<MusicModel> musicModels) {
        setRecommendList(musicModels);
    }

    public void setRecommendList(@Nullable List<MusicModel> musicModels) {
        if (musicModels != null) {
            fragment.musicList = musicModels;
            fragment.onSave();
        }
    }
}
