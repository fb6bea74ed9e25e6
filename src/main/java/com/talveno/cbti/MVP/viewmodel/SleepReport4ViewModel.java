/*
 * Loads sleep-report diary graph data by queuing one request whose SleepReport4Callback receives
 * this view model.
 */
package com.talveno.cbti.MVP.viewmodel;

import android.app.Application;
import android.support.annotation.NonNull;

import com.talveno.cbti.MVP.model.SleepReport4Model;
import com.talveno.cbti.retrofit.RetrofitSingleton;

public class SleepReport4ViewModel extends BaseViewModel<SleepReport4Model> {
    public SleepReport4ViewModel(@NonNull Application application) {
        super(application);
    }

    public void loadDiaryGraph() {
        SleepReport4Callback callback = new SleepReport4Callback(this);
        RetrofitSingleton.get().diaryGraph().enqueue(callback);
    }
}
