/*
 * Loads a list of MedicalStep4Model entries for one prescribeId. loadPrescribeDetail passes the id
 * straight to sendPrescribeDetail and enqueues it, so results arrive later through a callback
 * bound to this view model.
 */
package com.talveno.cbti.MVP.viewmodel;

import android.app.Application;
import android.support.annotation.NonNull;

import com.talveno.cbti.MVP.model.MedicalStep4Model;
import com.talveno.cbti.retrofit.RetrofitSingleton;

import java.util.List;

public class MedicalStep4ViewModel extends BaseViewModel<List<MedicalStep4Model>> {
    public MedicalStep4ViewModel(@NonNull Application application) {
        super(application);
    }

    public void loadPrescribeDetail(String prescribeId) {
        MedicalStep4Callback callback = new MedicalStep4Callback(this);
        RetrofitSingleton.get().sendPrescribeDetail(prescribeId).enqueue(callback);
    }
}
