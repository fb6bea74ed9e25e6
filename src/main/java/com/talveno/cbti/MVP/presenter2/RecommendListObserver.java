/*
 * Keeps the presenter's recommendList in step with the recommended-track LiveData. A null value
 * leaves the previous list in place, so START commands in recommend mode keep using that list.
 */
package com.talveno.cbti.MVP.presenter2;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

import com.talveno.cbti.model.MusicModel;

import java.util.List;

class RecommendListObserver implements Observer<List<MusicModel>> {
    final PlayerPresenter presenter;

    RecommendListObserver(PlayerPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onChanged(@Nullable List<MusicModel> musicModels) {
        updateRecommendList(musicModels);
    }

    public void updateRecommendList(@Nullable List<MusicModel> musicModels) {
        if (musicModels != null) presenter.recommendList = musicModels;
    }
}
