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
     * device_id and d go to the server unchanged. A new callback per call handles the
     * SleepStatisticsModel reply.
     */
    public void loadSleepStatistics(String device_id, String d) {
        RetrofitSingleton.get().getSleepDeviceStatistical(device_id, d).enqueue(new SleepBedDetailCallback(FragmentSleepBedDetailViewModel.this, true, true));
    }
}
