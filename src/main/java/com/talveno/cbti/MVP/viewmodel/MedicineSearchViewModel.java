/*
 * Searches medicines by keyword and holds the result as a List<MedicineModel>. searchMedicine
 * sends the keyword unchanged and returns before the response reaches a callback bound to this
 * view model.
 */
package com.talveno.cbti.MVP.viewmodel;

import android.app.Application;
import android.support.annotation.NonNull;

import com.talveno.cbti.model.MedicineModel;
import com.talveno.cbti.retrofit.RetrofitSingleton;

import java.util.List;

public class MedicineSearchViewModel extends BaseViewModel<List<MedicineModel>> {
    public MedicineSearchViewModel(@NonNull Application application) {
        super(application);
    }

    public void searchMedicine(String keyword) {
        MedicineSearchCallback callback = new MedicineSearchCallback(this);
        RetrofitSingleton.get().medicineSearch(keyword).enqueue(callback);
    }
}
