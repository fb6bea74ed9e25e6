/*
 * Loads the card-test history list with one request whose WskxHistoryCallback receives this view
 * model. The base result holds a list of WskxHistoryModel.
 */
package com.talveno.cbti.MVP.viewmodel;

import android.app.Application;
import android.support.annotation.NonNull;

import com.talveno.cbti.model.WskxHistoryModel;
import com.talveno.cbti.retrofit.RetrofitSingleton;

import java.util.List;

public class WskxCardHistoryViewModel extends BaseViewModel<List<WskxHistoryModel>> {
    public WskxCardHistoryViewModel(@NonNull Application application) {
        super(application);
    }

    public void loadHistory() {
        WskxHistoryCallback callback = new WskxHistoryCallback(this);
        RetrofitSingleton.get().wskxHistoryModel("").enqueue(callback);
    }
}
