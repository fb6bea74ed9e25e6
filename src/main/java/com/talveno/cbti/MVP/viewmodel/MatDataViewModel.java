/*
 * Fetches a list of date strings for a start and end date and exposes it as a LiveData Resource.
 * The request is enqueued from the constructor. MatDataFactory carries the two dates because the
 * default ViewModelProvider factory cannot call a constructor that takes arguments.
 */
package com.talveno.cbti.MVP.viewmodel;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;
import android.support.annotation.NonNull;

import com.talveno.cbti.retrofit.RetrofitSingleton;

import java.util.List;

public class MatDataViewModel extends ViewModel {
    MutableLiveData<Resource<List<String>>> deviceDates = new MutableLiveData<>();

    public MatDataViewModel(String startDate, String endDate) {
        // Loading is published before the request starts. setValue must run on the main thread, so
        // the view model must be created there.
        deviceDates.setValue(Resource.loading());
        RetrofitSingleton.get().getDeviceDate(startDate, endDate).enqueue(new MatDataCallback(this, false, true));
    }

    public LiveData<Resource<List<String>>> getDeviceDates() {
        return deviceDates;
    }

    public static class MatDataFactory implements ViewModelProvider.Factory {
        private String startDate;
        private String endDate;

        public MatDataFactory(String startDate, String endDate) {
            this.startDate = startDate;
            this.endDate = endDate;
        }

        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            return modelClass.cast(new MatDataViewModel(startDate, endDate));
        }
    }
}
