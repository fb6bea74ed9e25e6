/*
 * Sends a doctor search query, queued with a DoctorSearchCallback that is handed this view model.
 * The result holds DoctorSearchModel.
 */
package com.talveno.cbti.MVP.viewmodel;

import android.app.Application;
import android.support.annotation.NonNull;

import com.talveno.cbti.MVP.model.DoctorSearchModel;
import com.talveno.cbti.retrofit.RetrofitSingleton;

public class DoctorSearchViewModel extends BaseViewModel<DoctorSearchModel> {

    public DoctorSearchViewModel(@NonNull Application application) {
        super(application);
    }

    public void searchDoctor(String query) {
        RetrofitSingleton.get().getDoctorData(query).enqueue(new DoctorSearchCallback(DoctorSearchViewModel.this));
    }
}
