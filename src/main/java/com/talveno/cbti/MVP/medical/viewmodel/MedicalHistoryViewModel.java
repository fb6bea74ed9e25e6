/*
 * Loads the patient's prescription history list into the base result. loadHistory enqueues the
 * request asynchronously and returns at once, and MedicalHistoryCallback, built with this view
 * model, handles the reply.
 */
package com.talveno.cbti.MVP.medical.viewmodel;

import android.app.Application;
import android.support.annotation.NonNull;

import com.talveno.cbti.MVP.medical.model.HistoryPrescribeModel;
import com.talveno.cbti.MVP.viewmodel.BaseViewModel;
import com.talveno.cbti.retrofit.RetrofitSingleton;

import java.util.List;

public class MedicalHistoryViewModel extends BaseViewModel<List<HistoryPrescribeModel>> {
    public MedicalHistoryViewModel(@NonNull Application application) {
        super(application);
    }

    public void loadHistory() {
        MedicalHistoryCallback callback = new MedicalHistoryCallback(this);
        RetrofitSingleton.get().getHistoryPrescribe().enqueue(callback);
    }
}
