/*
 * Requests the live list with no arguments, queued with a LiveAndVideoCallback that is handed this
 * view model. The result holds LiveZhiboListModel.
 */
package com.talveno.cbti.MVP.viewmodel;

import android.app.Application;
import android.support.annotation.NonNull;

import com.talveno.cbti.MVP.model.LiveZhiboListModel;
import com.talveno.cbti.retrofit.RetrofitSingleton;

public class LiveAndVideoViewModel extends BaseViewModel<LiveZhiboListModel> {
    public LiveAndVideoViewModel(@NonNull Application application) {
        super(application);
    }

    public void loadZhiboList() {
        RetrofitSingleton.get().getZhiboData().enqueue(new LiveAndVideoCallback(LiveAndVideoViewModel.this));
    }
}
