/*
 * Observes the music page data and acts on the view model's listener state: SUCCESS shows the
 * pages, FAILED shows a single toast, and any other state does nothing.
 */
package com.talveno.cbti.MVP.activity;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

import com.talveno.cbti.MVP.model.RelaxMusic4Model;
import com.talveno.common_lib.CommentUtil;

class MusicStateObserver implements Observer {
    private final MusicActivity activity;

    MusicStateObserver(MusicActivity activity){
        this.activity = activity;
    }
    
    @Override
    public void onChanged(@Nullable Object data) {
        // Unchecked cast: a null value passes through as null, and the state, not the data, picks
        // the branch.
        handleMusicState((RelaxMusic4Model) data);
    }

    public void handleMusicState(@Nullable RelaxMusic4Model data) {
        switch (activity.viewModel.getListener()) {
            case SUCCESS:
                activity.showMusicPages(data);
                break;
            case FAILED:
                CommentUtil.showSingleToast(activity, "加载失败了");
                break;
        }
    }
}
