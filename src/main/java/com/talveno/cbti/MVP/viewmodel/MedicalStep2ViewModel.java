/*
 * Requests waitDoctorRing data for the given patientOutDoctorId. loadWaitDoctor passes the id
 * unchanged and returns at once, and the enqueued callback receives this view model.
 */
package com.talveno.cbti.MVP.viewmodel;

import android.app.Application;
import android.support.annotation.NonNull;

import com.talveno.cbti.MVP.model.MedicalStep2Model;
import com.talveno.cbti.retrofit.RetrofitSingleton;

public class MedicalStep2ViewModel extends BaseViewModel<MedicalStep2Model> {
    public MedicalStep2ViewModel(@NonNull Application application) {
        super(application);
    }

    public void loadWaitDoctor(String patientOutDoctorId) {
        MedicalStep2Callback callback = new MedicalStep2Callback(this);
        RetrofitSingleton.get().waitDoctorRing(patientOutDoctorId).enqueue(callback);
    }
}
