/*
 * Music player contract: shows and updates a track, shares it, sets loading, progress, duration
 * and playing state, marks one item by int id, and handles edit and save.
 */
package com.talveno.cbti.MVP.view;

import android.arch.lifecycle.LifecycleOwner;
import com.talveno.cbti.MVP.model.ShareModel;
import com.talveno.cbti.model.MusicModel;

public interface MusicPlayerView extends LifecycleOwner {

    void showMusic(MusicModel music);

    void showShare(ShareModel share);

    void showMessage(String message);

    void setItemState(int id, boolean isPlaying);

    void updateMusic(MusicModel music);

    void setLoading(boolean isLoading);

    void setProgress(int progress);

    void setPlaying(boolean isPlaying);

    void updateDuration(int duration);

    void onEdit();

    void onSave();
}
