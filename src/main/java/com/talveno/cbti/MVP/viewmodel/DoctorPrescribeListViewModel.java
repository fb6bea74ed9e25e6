/*
 * Requests the prescribe order list with no arguments, queued with a DoctorPrescribeListCallback
 * that is handed this view model. Unlike most view models here, its result is a List of
 * DoctorPrescribeListModel, not a single model.
 */
package com.talveno.cbti.MVP.viewmodel;

import android.app.Application;
import android.support.annotation.NonNull;

import com.talveno.cbti.MVP.model.DoctorPrescribeListModel;
import com.talveno.cbti.retrofit.RetrofitSingleton;

import java.util.List;

public class DoctorPrescribeListViewModel extends BaseViewModel<List<DoctorPrescribeListModel>> {
    public DoctorPrescribeListViewModel(@NonNull Application application) {
        super(application);
    }

    public void loadPrescribeList() {
        DoctorPrescribeListCallback prescribeListCallback = new DoctorPrescribeListCallback(DoctorPrescribeListViewModel.this);
        RetrofitSingleton.get().doctorPrescribeOrderList().enqueue(prescribeListCallback);
    }
}
