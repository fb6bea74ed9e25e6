/*
 * Sends a sleep-bed bind request with a device id and code, queued with a SleepBedBindCallback
 * that is handed this view model and two flags. The inherited result here is typed String.
 */
package com.talveno.cbti.MVP.viewmodel;

import android.app.Application;
import android.support.annotation.NonNull;

import com.talveno.cbti.retrofit.RetrofitSingleton;

public class ActivitySleepBedBindViewModel extends BaseViewModel<String> {
    public ActivitySleepBedBindViewModel(@NonNull Application application) {
        super(application);
    }

    public void bindSleepBed2(String deviceId, String deviceCode) {
        SleepBedBindCallback callback = new SleepBedBindCallback(ActivitySleepBedBindViewModel.this, true, true);
        RetrofitSingleton.get().bindSleepBed(deviceId, deviceCode).enqueue(callback);
    }
}
