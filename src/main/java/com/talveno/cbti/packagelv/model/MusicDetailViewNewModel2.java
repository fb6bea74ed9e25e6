/*
 * Twelve MutableLiveData fields with no methods; whoever sets a value reaches every active
 * observer of that field.
 */
package com.talveno.cbti.packagelv.model;

import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.ViewModel;
import com.talveno.cbti.packagelv.presenter.MusicDetailPresenter2;

/**
 * State shared by the screens of the second track of the mixing player (ZRY) and its count-down. Every value starts unset.
 */
public class MusicDetailViewNewModel2 extends ViewModel {
    /**
     * Stores the track object itself. Mutating it in place tells no observer, so the field must be
     * set again after a change.
     */
    public final MutableLiveData<MusicDetailPresenter2.MusicTrackInfo2> currentTrack = new MutableLiveData<>();
    public final MutableLiveData<Boolean> playing = new MutableLiveData<>();
    public final MutableLiveData<Integer> countDownLoops = new MutableLiveData<>();
    public final MutableLiveData<Integer> currentPlayCount = new MutableLiveData<>();
    public final MutableLiveData<String> countDownEnd = new MutableLiveData<>();
    public final MutableLiveData<Integer> trackRemainingMills = new MutableLiveData<>();
    public final MutableLiveData<Integer> countDownRemainingMills = new MutableLiveData<>();
    public final MutableLiveData<Integer> trackPlayNum = new MutableLiveData<>();
    public final MutableLiveData<Boolean> countDownPanelShown = new MutableLiveData<>();
    public final MutableLiveData<Integer> modeData = new MutableLiveData<>();
    /**
     * An observer added while a value is already set receives that value at once, so a fragment
     * that joins late still sees the current count.
     */
    public final MutableLiveData<Integer> playCount = new MutableLiveData<>();
    public final MutableLiveData<Integer> remainingData = new MutableLiveData<>();
}
