/*
 * Loads a MedicalStepModel for a churchId through initFourOne. The call is enqueued with a
 * callback that holds this view model, so loadStep returns before the response.
 */
package com.talveno.cbti.MVP.viewmodel;

import android.app.Application;
import android.support.annotation.NonNull;

import com.talveno.cbti.MVP.model.MedicalStepModel;
import com.talveno.cbti.retrofit.RetrofitSingleton;

public class MedicalStepViewModel extends BaseViewModel<MedicalStepModel> {
    public MedicalStepViewModel(@NonNull Application application) {
        super(application);
    }

    public void loadStep(String churchId) {
        MedicalStepCallback medicalStepCallback = new MedicalStepCallback(this);
        RetrofitSingleton.get().initFourOne(churchId).enqueue(medicalStepCallback);
    }
}
