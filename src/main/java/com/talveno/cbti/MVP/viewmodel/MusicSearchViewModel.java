/*
 * Searches music by keyword into a List<MusicSearchModel>. searchMusic forwards the keyword to
 * searchRelaxMusic and returns before the callback, bound to this view model, gets the response.
 */
package com.talveno.cbti.MVP.viewmodel;

import android.app.Application;
import android.support.annotation.NonNull;

import com.talveno.cbti.MVP.model.MusicSearchModel;
import com.talveno.cbti.retrofit.RetrofitSingleton;

import java.util.List;

public class MusicSearchViewModel extends BaseViewModel<List<MusicSearchModel>> {
    public MusicSearchViewModel(@NonNull Application application) {
        super(application);
    }

    public void searchMusic(String keyword) {
        MusicSearchCallback callback = new MusicSearchCallback(this);
        RetrofitSingleton.get().searchRelaxMusic(keyword).enqueue(callback);
    }
}
