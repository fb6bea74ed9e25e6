/*
 * Loads doctor data into a view model typed on MedicalRevisitDoctorModel; loadDoctors enqueues the
 * request and hands this view model to the callback.
 */
package com.talveno.cbti.MVP.viewmodel;

import android.app.Application;
import android.support.annotation.NonNull;

import com.talveno.cbti.MVP.model.MedicalRevisitDoctorModel;
import com.talveno.cbti.retrofit.RetrofitSingleton;

public class MedicalRevisitDocViewModel extends BaseViewModel<MedicalRevisitDoctorModel> {

    public MedicalRevisitDocViewModel(@NonNull Application application) {
        super(application);
    }

    public void loadDoctors() {
        MedicalRevisitDocCallback callback = new MedicalRevisitDocCallback(this);
        RetrofitSingleton.get().indexFourOne().enqueue(callback);
    }
}
