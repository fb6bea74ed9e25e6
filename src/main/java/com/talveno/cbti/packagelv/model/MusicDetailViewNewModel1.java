/*
 * Ten MutableLiveData fields and nothing else; the class only gives the code that sets and
 * observes them one shared place.
 */
package com.talveno.cbti.packagelv.model;

import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.ViewModel;
import com.talveno.cbti.packagelv.presenter.MusicDetailPresenter1;

/**
 * State shared by the screens of the first track of the mixing player (ZRY) and its count-down. Every value starts unset.
 */
public class MusicDetailViewNewModel1 extends ViewModel {
    /**
     * Holds a reference to the track object. Changing that object's fields does not notify
     * observers; only setValue or postValue does.
     */
    public final MutableLiveData<MusicDetailPresenter1.MusicTrackInfo1> currentTrack = new MutableLiveData<>();
    /**
     * Booleans and Integers are boxed and stay null until first set.
     */
    public final MutableLiveData<Boolean> playing = new MutableLiveData<>();
    public final MutableLiveData<Integer> countDownLoops = new MutableLiveData<>();
    public final MutableLiveData<Integer> currentPlayCount = new MutableLiveData<>();
    public final MutableLiveData<String> countDownEnd = new MutableLiveData<>();
    public final MutableLiveData<Integer> trackRemainingMills = new MutableLiveData<>();
    public final MutableLiveData<Integer> countDownRemainingMills = new MutableLiveData<>();
    public final MutableLiveData<Integer> trackPlayNum = new MutableLiveData<>();
    public final MutableLiveData<Boolean> countDownPanelShown = new MutableLiveData<>();
    public final MutableLiveData<Integer> modeData = new MutableLiveData<>();
}
