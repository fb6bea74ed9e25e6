/*
 * Groups eighteen MutableLiveData fields and has no methods; other code sets and observes them.
 * When obtained from an activity-scoped ViewModelProvider, every fragment of that activity gets
 * this one instance, and it survives configuration changes.
 */
package com.talveno.cbti.packagelv.model;

import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.ViewModel;
import com.talveno.cbti.packagelv.presenter.MusicPresenter;

/**
 * State shared by the screens of the white-noise player and its count-down (MusicNew2Activity and its fragments). Every value starts unset.
 */
public class MusicDetailViewNewModel extends ViewModel {
    /**
     * Each field is final, so the holder objects stay the same and only their values change.
     * getValue returns null before the first set, so unboxing a Boolean or Integer read from here
     * can throw NullPointerException.
     */
    public final MutableLiveData<Boolean> buffering = new MutableLiveData<>();
    public final MutableLiveData<String> countDownState = new MutableLiveData<>();
    public final MutableLiveData<Integer> countDownTime = new MutableLiveData<>();
    public final MutableLiveData<Integer> currentPlayCount = new MutableLiveData<>();
    public final MutableLiveData<String> countDownEnd = new MutableLiveData<>();
    /**
     * setValue must run on the main thread. A background thread uses postValue, and observers then
     * see only the latest of several quick posts.
     */
    public final MutableLiveData<Integer> trackRemainingMills = new MutableLiveData<>();
    public final MutableLiveData<Integer> countDownRemainingMills = new MutableLiveData<>();
    public final MutableLiveData<Integer> trackPlayNum = new MutableLiveData<>();
    public final MutableLiveData<Boolean> countDownPanelShown = new MutableLiveData<>();
    public final MutableLiveData<MusicPresenter.MusicMetadata> metadata = new MutableLiveData<>();
    public final MutableLiveData<Integer> modeData = new MutableLiveData<>();
    public final MutableLiveData<Integer> playCount = new MutableLiveData<>();
    public final MutableLiveData<Integer> playNum = new MutableLiveData<>();
    public final MutableLiveData<Boolean> playing = new MutableLiveData<>();
    public final MutableLiveData<Integer> remainingMills = new MutableLiveData<>();
    public final MutableLiveData<Integer> remainingTime = new MutableLiveData<>();
    public final MutableLiveData<Integer> selectedCycles = new MutableLiveData<>();
    public final MutableLiveData<String> statusData = new MutableLiveData<>();
}
