/*
 * Loads the patient's saved address into the base result and saves a new one for a revisit, with
 * SaveAddressCallback handling the save reply. No method in this class sets saveResult.
 */
package com.talveno.cbti.MVP.medical.viewmodel;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.alibaba.fastjson.JSONObject;
import com.talveno.cbti.MVP.medical.model.MedicalPatientAddressModel;
import com.talveno.cbti.MVP.medical.model.SaveAddressResponseModel;
import com.talveno.cbti.MVP.viewmodel.BaseViewModel;
import com.talveno.cbti.retrofit.RetrofitSingleton;

public class PatientAddressViewModel extends BaseViewModel<MedicalPatientAddressModel> {

    public MutableLiveData<SaveAddressResponseModel> saveResult = new MutableLiveData<>();

    public PatientAddressViewModel(@NonNull Application application) {
        super(application);
    }

    public void loadAddress() {
        PatientAddressCallback callback = new PatientAddressCallback(this);
        RetrofitSingleton.get().getAddress().enqueue(callback);
    }

    public void saveAddress2(String revisitId, MedicalPatientAddressModel.Addressdata addressdata) {
        SaveAddressCallback callback = new SaveAddressCallback(this);

        // Only the Addressdata fields are serialized to JSON, so no station is sent; the revisit
        // id goes as its own argument.
        RetrofitSingleton.get().saveAddress(revisitId, JSONObject.toJSONString(addressdata))
                .enqueue(callback);
    }
}
