/*
 * Holds the detail model of one music item plus public LiveData for the player: state, liked flag,
 * position, duration, title, volume, progress, count and a playing flag. Only pointRelax uses the
 * network, loading the detail for an id.
 */
package com.talveno.cbti.MVP.viewmodel;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.talveno.cbti.MVP.model.MusicDetailModel;
import com.talveno.cbti.MVP.presenter2.MusicDetailPresenter;
import com.talveno.cbti.retrofit.RetrofitSingleton;

public class MusicDetailViewModel extends BaseViewModel<MusicDetailModel> {
    /**
     * These LiveData fields hold no value until one is set, so observers are not called before the
     * first write.
     */
    public MutableLiveData<MusicDetailPresenter.PlayingMusicState> playState = new MutableLiveData<>();
    public MutableLiveData<Boolean> liked = new MutableLiveData<>();
    public MutableLiveData<Integer> position = new MutableLiveData<>();
    public MutableLiveData<Integer> duration = new MutableLiveData<>();
    public MutableLiveData<String> title = new MutableLiveData<>();
    public MutableLiveData<Integer> volume = new MutableLiveData<>();
    public MutableLiveData<Integer> progress = new MutableLiveData<>();
    public MutableLiveData<Integer> count = new MutableLiveData<>();

    public MutableLiveData<Boolean> playing = new MutableLiveData<>();

    public MusicDetailViewModel(@NonNull Application application) {
        super(application);
    }

    public void pointRelax(String pointRelaxId) {
        MusicDetailCallback callback = new MusicDetailCallback(this);
        RetrofitSingleton.get().pointRelaxMusic(pointRelaxId).enqueue(callback);
    }
}
