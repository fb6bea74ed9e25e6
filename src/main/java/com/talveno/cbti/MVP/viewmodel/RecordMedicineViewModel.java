/*
 * Loads the medicine record for an id and submits a record built from four strings, each with its
 * own callback. medicineText is a package-private LiveData exposed through getMedicineText.
 */
package com.talveno.cbti.MVP.viewmodel;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.talveno.cbti.MVP.model.RecordMedicineModel;
import com.talveno.cbti.retrofit.RetrofitSingleton;

public class RecordMedicineViewModel extends BaseViewModel<RecordMedicineModel> {
    MutableLiveData<String> medicineText = new MutableLiveData<>();

    public RecordMedicineViewModel(@NonNull Application application) {
        super(application);
    }

    public void loadRecordMedicine(String id) {
        RecordMedicineCallback callback = new RecordMedicineCallback(this);
        RetrofitSingleton.get().getRecordMedicineData(id).enqueue(callback);
    }

    public void sendRecordMedicine(String ids, String names, String doseTimes, String waited) {
        // The four strings are sent as given, with no checks here, so the caller decides their
        // format.
        RecordMedicineSubmitCallback callback = new RecordMedicineSubmitCallback(this);
        RetrofitSingleton.get().sendRecordMedicineData(ids, names, doseTimes, waited).enqueue(callback);
    }

    public MutableLiveData<String> getMedicineText() {
        return medicineText;
    }
}
