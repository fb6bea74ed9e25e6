/*
 * Fetches evaluation description data for a device type, queued with a SleepGraphCallback that is
 * handed this view model. The result is typed SleepGraphModel.
 */
package com.talveno.cbti.MVP.viewmodel;

import android.app.Application;
import android.support.annotation.NonNull;

import com.talveno.cbti.model.SleepGraphModel;
import com.talveno.cbti.retrofit.RetrofitSingleton;

public class ChartFragmentViewModel extends BaseViewModel<SleepGraphModel> {

    public ChartFragmentViewModel(@NonNull Application application) {
        super(application);
    }

    public void loadEvaluateDesc(String device_type) {
        SleepGraphCallback callback = new SleepGraphCallback(ChartFragmentViewModel.this);
        RetrofitSingleton.get().getEvaluateDesc(device_type).enqueue(callback);
    }
}
