/*
 * Fetches device diary data into a DeviceDiaryModel view model. loadDeviceData takes no input and
 * enqueues the call with a new callback on each call.
 */
package com.talveno.cbti.MVP.viewmodel;

import android.app.Application;
import android.support.annotation.NonNull;

import com.talveno.cbti.MVP.model.DeviceDiaryModel;
import com.talveno.cbti.retrofit.RetrofitSingleton;

public class RecordFragmentViewModel extends BaseViewModel<DeviceDiaryModel> {
    public RecordFragmentViewModel(@NonNull Application application) {
        super(application);
    }

    public void loadDeviceData() {
        RetrofitSingleton.get().getDeviceData().enqueue(new RecordFragmentCallback(this));
    }
}
