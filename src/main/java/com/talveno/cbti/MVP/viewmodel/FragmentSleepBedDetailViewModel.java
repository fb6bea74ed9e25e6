package com.talveno.cbti.MVP.viewmodel;

import android.app.Application;
import android.support.annotation.NonNull;

import com.talveno.cbti.MVP.model.SleepStatisticsModel;
import com.talveno.cbti.retrofit.RetrofitSingleton;

public class FragmentSleepBedDetailViewModel extends BaseViewModel<SleepStatisticsModel> {
    public FragmentSleepBedDetailViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * device_id and equipmentId go to the server unchanged. A new callback per call handles the
     * SleepStatisticsModel reply.
     */
    public void loadSleepStatistics(String device_id, String equipmentId) {
        RetrofitSingleton.get().getSleepDeviceStatistical(device_id, equipmentId).enqueue(new SleepBedDetailCallback(FragmentSleepBedDetailViewModel.this, true, true));
    }
}
