/*
 * Requests appointment data with no arguments, queued with an AppointmentMakeCallback that is
 * handed this view model. The inherited result LiveData is typed PatientAppointmentModel.
 */
package com.talveno.cbti.MVP.viewmodel;

import android.app.Application;
import android.support.annotation.NonNull;

import com.talveno.cbti.MVP.model.PatientAppointmentModel;
import com.talveno.cbti.retrofit.RetrofitSingleton;

public class AppointmentMakeViewModel extends BaseViewModel<PatientAppointmentModel> {
    public AppointmentMakeViewModel(@NonNull Application application) {
        super(application);
    }

    public void loadAppointment() {
        AppointmentMakeCallback callback = new AppointmentMakeCallback(AppointmentMakeViewModel.this);
        RetrofitSingleton.get().patientAppointment().enqueue(callback);
    }
}
