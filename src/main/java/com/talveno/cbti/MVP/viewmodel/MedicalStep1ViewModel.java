/*
 * Fetches step 1 data asynchronously; loadStep1 enqueues the request with a callback that holds
 * this view model, so the method returns before any response.
 */
package com.talveno.cbti.MVP.viewmodel;

import android.app.Application;
import android.support.annotation.NonNull;

import com.talveno.cbti.MVP.model.MedicalRevisitStep1Model;
import com.talveno.cbti.retrofit.RetrofitSingleton;

public class MedicalStep1ViewModel extends BaseViewModel<MedicalRevisitStep1Model> {
    public MedicalStep1ViewModel(@NonNull Application application) {
        super(application);
    }

    public void loadStep1() {
        RetrofitSingleton.get().getStep1Data().enqueue(new MedicalRevisitStep1Callback(this));
    }
}
