/*
 * Loads a revisit's prescription into the base result and, separately, sends costPrescribeFourOne
 * for a revisit, with Step3Callback handling that reply. No method in this class sets
 * prescribeStep.
 */
package com.talveno.cbti.MVP.medical.viewmodel;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.talveno.cbti.MVP.medical.model.PatientPrescribeModel;
import com.talveno.cbti.MVP.model.MedicalStep3Model;
import com.talveno.cbti.MVP.viewmodel.BaseViewModel;
import com.talveno.cbti.retrofit.RetrofitSingleton;

public class RevisitMedicineDetailViewModel extends BaseViewModel<PatientPrescribeModel> {

    public MutableLiveData<MedicalStep3Model> prescribeStep = new MutableLiveData<>();

    public RevisitMedicineDetailViewModel(@NonNull Application application) {
        super(application);
    }

    public void loadPrescribe(String revisitId) {
        PrescribeCallback callback = new PrescribeCallback(this);
        RetrofitSingleton.get().getPatientPrescribe(revisitId).enqueue(callback);

    }

    /**
     * This request does not wait for loadPrescribe, and loadPrescribe does not wait for it; each
     * is enqueued on its own.
     */
    public void costPrescribe(String revisitId) {
        Step3Callback step3Callback = new Step3Callback(this);
        RetrofitSingleton.get().costPrescribeFourOne(revisitId).enqueue(step3Callback);
    }

}
