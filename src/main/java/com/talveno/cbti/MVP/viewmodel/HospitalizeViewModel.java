/*
 * Sends four requests, each queued with its own callback class that is handed this view model: the
 * ward index, a scanned ward code, an immediate call ask, and userAgain. Three public String
 * LiveData fields, hospitalizeLive, scanLive and againLive, sit beside the DoctorIndexModel
 * result.
 */
package com.talveno.cbti.MVP.viewmodel;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.talveno.cbti.model.DoctorIndexModel;
import com.talveno.cbti.retrofit.RetrofitSingleton;

public class HospitalizeViewModel extends BaseViewModel<DoctorIndexModel> {
    public HospitalizeViewModel(@NonNull Application application) {
        super(application);
    }

    public void loadHospitalize(String ward_id) {
        RetrofitSingleton.get().hospitalizeIndexNew(ward_id).enqueue(new HospitalizeCallback(HospitalizeViewModel.this));
    }



    public void scanCode(String ward_code) {
        RetrofitSingleton.get().sendScan(ward_code).enqueue(new HospitalizeFirstCallback(HospitalizeViewModel.this));
    }

    /**
     * Same request as FastAskViewModel.askNow, but to_user_id and call_type come from the caller
     * and a different callback handles the reply.
     */
    public void initAsk(String to_user_id,String call_type) {
        RetrofitSingleton.get().initNowCallAsk(to_user_id,call_type).enqueue(new HospitalizeSecondCallback(HospitalizeViewModel.this));
    }

    public MutableLiveData<String> hospitalizeLive = new MutableLiveData<>();
    public MutableLiveData<String> scanLive = new MutableLiveData<>();
    public MutableLiveData<String> againLive = new MutableLiveData<>();

    public void againUser() {
        RetrofitSingleton.get().userAgain().enqueue(new HospitalizeStatusCallback(HospitalizeViewModel.this));
    }
}
