/*
 * Holds player state for music as public LiveData and has no loading logic of its own. MusicItem
 * extends MusicInfo with a start and an end position.
 */
package com.talveno.cbti.MVP.viewmodel;

import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.ViewModel;

import com.media.universalmediaplayer.MusicInfo;

public class RelaxMusicPlayerViewModel extends ViewModel {
    private static final String TAG = "RelaxMusicPlayerViewModel";

    public MutableLiveData<MusicItem> currentMusic = new MutableLiveData<>();
    public MutableLiveData<Boolean> isPlaying = new MutableLiveData<>();
    public MutableLiveData<Boolean> isLoading = new MutableLiveData<>();
    public MutableLiveData<Integer> playMode = new MutableLiveData<>();
    public MutableLiveData<Float> speed = new MutableLiveData<>();
    public MutableLiveData<Float> volumeLevel = new MutableLiveData<>();

    /**
     * An endPos equal to Integer.MAX_VALUE marks an item with no end; INVALID_ID uses the same
     * value.
     */
    public static class MusicItem extends MusicInfo {
        public static final int INVALID_ID = Integer.MAX_VALUE;
        public int startPos;
        public int endPos;

        public boolean isEndless(){
            return endPos == Integer.MAX_VALUE;
        }
    }
}
