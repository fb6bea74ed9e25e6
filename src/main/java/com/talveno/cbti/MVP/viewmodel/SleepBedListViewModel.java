/*
 * Loads alarm data for one device as a List<DeviceAlarmDataModel>. loadAlarms passes deviceId
 * unchanged to deviceAlarmData and enqueues it with a callback holding this view model.
 */
package com.talveno.cbti.MVP.viewmodel;

import android.app.Application;
import android.support.annotation.NonNull;

import com.talveno.cbti.MVP.model.DeviceAlarmDataModel;
import com.talveno.cbti.retrofit.RetrofitSingleton;

import java.util.List;

public class SleepBedListViewModel extends BaseViewModel<List<DeviceAlarmDataModel>> {
    public SleepBedListViewModel(@NonNull Application application) {
        super(application);
    }

    public void loadAlarms(String deviceId) {
        SleepBedListCallback callback = new SleepBedListCallback(this);
        RetrofitSingleton.get().deviceAlarmData(deviceId).enqueue(callback);
    }
}
