/*
 * Loads a prescription list as List<PatientPrescribeListModel>. loadPrescribeList takes no
 * arguments, enqueues getListPrescribe and lets a callback bound to this view model handle the
 * response later.
 */
package com.talveno.cbti.MVP.viewmodel;

import android.app.Application;
import android.support.annotation.NonNull;

import com.talveno.cbti.MVP.model.PatientPrescribeListModel;
import com.talveno.cbti.retrofit.RetrofitSingleton;

import java.util.List;

public class PatientPrescribeListViewModel extends BaseViewModel<List<PatientPrescribeListModel>> {
    public PatientPrescribeListViewModel(@NonNull Application application) {
        super(application);
    }

    public void loadPrescribeList() {
        PatientPrescribeListCallback prescribeListCallback = new PatientPrescribeListCallback(this);
        RetrofitSingleton.get().getListPrescribe().enqueue(prescribeListCallback);
    }
}
