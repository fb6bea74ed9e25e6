/*
 * Loads CBTI trend data into the CbtiTrend result and records a video trend. Each request gets its
 * own callback, handed this view model. A separate public String LiveData, trendLive, sits beside
 * the result.
 */
package com.talveno.cbti.MVP.viewmodel;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.talveno.cbti.model.CbtiTrend;
import com.talveno.cbti.retrofit.RetrofitSingleton;

public class CbtTrendViewModel extends BaseViewModel<CbtiTrend> {
    public CbtTrendViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<String> trendLive = new MutableLiveData<>();

    public void loadTrend(String cbtiId, String cbtiContent) {
        CbtiTrendLoadCallback callback = new CbtiTrendLoadCallback(CbtTrendViewModel.this);
        RetrofitSingleton.get().YiZhuGetCbtiTrend(cbtiId, cbtiContent).enqueue(callback);
    }

    /**
     * Uses a different callback class from loadTrend, so its reply takes a separate path from the
     * trend load.
     */
    public void addVideoTrend(String video_id, String video_time) {
        CbtiTrendTextCallback callback = new CbtiTrendTextCallback(CbtTrendViewModel.this);
        RetrofitSingleton.get().YiZhuAddVideoTrend(video_id, video_time).enqueue(callback);
    }
}
