/*
 * Fetches settings data as a MySettingIndexModel. loadMySettings enqueues the call with a new
 * callback bound to this view model on each call.
 */
package com.talveno.cbti.MVP.viewmodel;

import android.app.Application;
import android.support.annotation.NonNull;

import com.talveno.cbti.model.MySettingIndexModel;
import com.talveno.cbti.retrofit.RetrofitSingleton;

public class MySettingViewModel extends BaseViewModel<MySettingIndexModel>{
    public MySettingViewModel(@NonNull Application application) {
        super(application);
    }

    public void loadMySettings() {
        RetrofitSingleton.get().getMySettingData().enqueue(new MySettingCallback(this));
    }
}
