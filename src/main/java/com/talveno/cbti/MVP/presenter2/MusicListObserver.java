/*
 * Observes the relax-music response and, on SUCCESS only, stores its group list in the presenter
 * and rebuilds the did index; other statuses and null responses leave both untouched.
 */
package com.talveno.cbti.MVP.presenter2;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

import com.talveno.cbti.MVP.model.RelaxMusicModel;
import com.talveno.cbti.MVP.viewmodel.Resource;

class MusicListObserver implements Observer<Resource<RelaxMusicModel>> {
    final PlayerPresenter presenter;

    MusicListObserver(PlayerPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onChanged(@Nullable Resource<RelaxMusicModel> resource) {
        handleResponse(resource);
    }

    public void handleResponse(@Nullable Resource<RelaxMusicModel> resp) {
        if (resp == null) return;
        switch (resp.status) {
            case SUCCESS:
                presenter.musicGroups = resp.data.musicdata;
                // Rebuilding here keeps musicById in step with musicGroups for buyMusic and the
                // current-track lookup.
                presenter.buildMusicIndex(presenter.musicGroups);
                break;
        }

    }
}
