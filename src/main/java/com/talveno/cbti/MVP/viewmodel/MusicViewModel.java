/*
 * Loads RelaxMusic4Model data and exposes an extra integer loadStatus alongside it.
 */
package com.talveno.cbti.MVP.viewmodel;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.talveno.cbti.MVP.model.RelaxMusic4Model;
import com.talveno.cbti.retrofit.RetrofitSingleton;

public class MusicViewModel extends BaseViewModel<RelaxMusic4Model> {
    public MutableLiveData<Integer> loadStatus = new MutableLiveData<>();

    public MusicViewModel(@NonNull Application application) {
        super(application);
    }

    public void loadMusic() {
        // Status.LOADING is passed to setListener before the request is enqueued, so it comes
        // ahead of anything the callback does.
        setListener(Status.LOADING);
        MusicCallback callback = new MusicCallback(this);
        RetrofitSingleton.get().relaxMusicNew4().enqueue(callback);
    }
}
