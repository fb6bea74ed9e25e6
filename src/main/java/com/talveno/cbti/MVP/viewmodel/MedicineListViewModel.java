/*
 * Typed on MedicineData, and also exposes medicineList, a LiveData of MedicineModel items.
 * loadMedicineList and loadMedicineTypes each enqueue a request with a different callback bound to
 * this view model, and the second request is filtered by typeCode.
 */
package com.talveno.cbti.MVP.viewmodel;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.talveno.cbti.model.MedicineData;
import com.talveno.cbti.model.MedicineModel;
import com.talveno.cbti.retrofit.RetrofitSingleton;

import java.util.List;

public class MedicineListViewModel extends BaseViewModel<MedicineData> {
    public MutableLiveData<List<MedicineModel>> medicineList = new MutableLiveData<>();

    public MedicineListViewModel(@NonNull Application application) {
        super(application);
    }

    public void loadMedicineList() {
        MedicineListDataCallback callback = new MedicineListDataCallback(this);
        RetrofitSingleton.get().medicineList().enqueue(callback);
    }

    public void loadMedicineTypes(String typeCode) {
        MedicineListCallback callback = new MedicineListCallback(this);
        RetrofitSingleton.get().medicineTypeList(typeCode).enqueue(callback);
    }
}
