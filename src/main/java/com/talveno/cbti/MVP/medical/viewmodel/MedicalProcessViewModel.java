/*
 * Loads the revisit step as a string into the base result, through an asynchronous request whose
 * reply ProcessCallback handles.
 */
package com.talveno.cbti.MVP.medical.viewmodel;

import android.app.Application;
import android.support.annotation.NonNull;

import com.talveno.cbti.MVP.viewmodel.BaseViewModel;
import com.talveno.cbti.retrofit.RetrofitSingleton;

public class MedicalProcessViewModel extends BaseViewModel<String> {
    public MedicalProcessViewModel(@NonNull Application application) {
        super(application);
    }

    public void loadProcessStep() {
        ProcessCallback callback = new ProcessCallback(this);
        RetrofitSingleton.get().getRevisitStep().enqueue(callback);
    }
}
