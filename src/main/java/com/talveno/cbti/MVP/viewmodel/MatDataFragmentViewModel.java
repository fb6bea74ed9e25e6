/*
 * Loads one day's sleep chart for a device and user. The constructor takes arguments, so instances
 * come from MatDataFactory. Construction sets chartLive to loading and queues the request at once,
 * so each new instance sends exactly one request; views read it through getChart.
 */
package com.talveno.cbti.MVP.viewmodel;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;
import android.support.annotation.NonNull;

import com.talveno.cbti.MVP.fragment.MatDataFragment;
import com.talveno.cbti.MVP.model.SleepChartModel;
import com.talveno.cbti.retrofit.RetrofitSingleton;

public class MatDataFragmentViewModel extends ViewModel {
    static final String TAG = MatDataFragment.class.getSimpleName();
    //监听数据（睡眠分析）
    MutableLiveData<Resource<SleepChartModel>> chartLive = new MutableLiveData<>();

    public LiveData<Resource<SleepChartModel>> getChart() {
        return chartLive;
    }

    /**
     * setValue in the constructor means the factory must run on the main thread.
     */
    public MatDataFragmentViewModel(String deviceId, String userId, String ymd) {
        chartLive.setValue(Resource.loading());
        RetrofitSingleton.get().getDeviceGraph(deviceId, userId, ymd).enqueue(new SleepChartCallback(MatDataFragmentViewModel.this, false, true, ymd));
    }


    public static class MatDataFactory implements ViewModelProvider.Factory {
        private String deviceId;
        private String userId;

        private String ymd;

        public MatDataFactory(String deviceId, String userId, String ymd) {
            this.deviceId = deviceId;
            this.userId = userId;
            this.ymd = ymd;
        }

        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            // The instance, and with it the request, is created before the cast. modelClass must
            // be MatDataFragmentViewModel or one of its supertypes, or cast throws
            // ClassCastException.
            T viewModel = modelClass.cast(new MatDataFragmentViewModel(deviceId, userId,ymd));
            return viewModel;
        }
    }

}
