/*
 * Seventeen MutableLiveData fields without methods, serving as one place where this player's
 * values are set and observed.
 */
package com.talveno.cbti.packagelv.model;

import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.ViewModel;
import com.talveno.cbti.packagelv.presenter.MusicDetailPresenter;

/**
 * State shared by the screens of the third track of the mixing player (ZRY) and its count-down. Every value starts unset.
 */
public class MusicDetailViewNewModel3 extends ViewModel {
    /**
     * Observers registered with a lifecycle owner receive updates only while it is started, and
     * they are removed when it is destroyed.
     */
    public final MutableLiveData<Integer> countDownLoops = new MutableLiveData<>();
    public final MutableLiveData<String> countDownEvent = new MutableLiveData<>();
    public final MutableLiveData<Integer> countDownTime = new MutableLiveData<>();
    /**
     * Holds the music item reference; changes made inside that object reach observers only after
     * the field is set again.
     */
    public final MutableLiveData<MusicDetailPresenter.MusicItem> currentMusic = new MutableLiveData<>();
    public final MutableLiveData<Integer> currentPlayCount = new MutableLiveData<>();
    public final MutableLiveData<String> countDownEnd = new MutableLiveData<>();
    public final MutableLiveData<Integer> trackRemainingMills = new MutableLiveData<>();
    public final MutableLiveData<Integer> countDownRemainingMills = new MutableLiveData<>();
    public final MutableLiveData<Integer> trackPlayNum = new MutableLiveData<>();
    public final MutableLiveData<Boolean> countDownPanelShown = new MutableLiveData<>();
    public final MutableLiveData<Integer> modeData = new MutableLiveData<>();
    public final MutableLiveData<Integer> playCount = new MutableLiveData<>();
    public final MutableLiveData<Integer> playNum = new MutableLiveData<>();
    /**
     * playing and playingFlag are separate holders; setting one never changes the other.
     */
    public final MutableLiveData<Boolean> playing = new MutableLiveData<>();
    public final MutableLiveData<Boolean> playingFlag = new MutableLiveData<>();
    public final MutableLiveData<Integer> remainingData = new MutableLiveData<>();
    /**
     * Until first set, getValue gives null, so unboxing remainingData or remainingTime into an int
     * throws NullPointerException.
     */
    public final MutableLiveData<Integer> remainingTime = new MutableLiveData<>();
}
