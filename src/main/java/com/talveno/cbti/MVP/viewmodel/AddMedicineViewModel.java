/*
 * Sends three medicine-diary requests: edit, stop and save. Each is queued with its own callback
 * class, and each callback is handed this view model. Two public String LiveData fields,
 * editResult and stopResult, sit beside the inherited MedicineAddData result. Same-package
 * callbacks can reach those fields because they are public.
 */
package com.talveno.cbti.MVP.viewmodel;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.talveno.cbti.model.MedicineAddData;
import com.talveno.cbti.retrofit.RetrofitSingleton;

public class AddMedicineViewModel extends BaseViewModel<MedicineAddData> {
    public AddMedicineViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<String> editResult = new MutableLiveData<>();
    public MutableLiveData<String> stopResult = new MutableLiveData<>();

    public void editMedicine(String medicineid, String medicinename) {
        AddMedicineCallback callback = new AddMedicineCallback(this);
        RetrofitSingleton.get().editMedicineDiary(medicineid, medicinename).enqueue(callback);
    }

    public void stopMedicine(String medicineid) {
        AddMedicineStopCallback callback = new AddMedicineStopCallback(this);
        RetrofitSingleton.get().medicineStop(medicineid).enqueue(callback);
    }

    /**
     * Day, month, year and time go to the server as separate strings, in the order shown.
     * timestamps is final but is only passed on.
     */
    public void saveMedicine(String type, String medicinename, String day, String month, String year, String time, String memberid, final String timestamps) {
        AddMedicineSaveCallback baseInfoSaveCallback = new AddMedicineSaveCallback(AddMedicineViewModel.this);
        RetrofitSingleton.get().saveMedicineDiary(type, medicinename, day, month, year, time, memberid, timestamps).enqueue(baseInfoSaveCallback);
    }

}
