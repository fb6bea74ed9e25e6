/*
 * Lists medicine configs and switches one on or off. loadConfigs fetches the list, updateStatus
 * sends a status code, and statusText is an extra public LiveData string.
 */
package com.talveno.cbti.MVP.viewmodel;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.talveno.cbti.MVP.model.MedicineSettingModel;
import com.talveno.cbti.retrofit.RetrofitSingleton;

import java.util.List;

public class MedicineSettingViewModel extends BaseViewModel<List<MedicineSettingModel>> {
    public MutableLiveData<String> statusText = new MutableLiveData<>();

    public MedicineSettingViewModel(@NonNull Application application) {
        super(application);
    }

    public void loadConfigs() {
        MedicineSettingListCallback callback = new MedicineSettingListCallback(this);
        RetrofitSingleton.get().medicineConfigList().enqueue(callback);
    }

    public void updateStatus(String configId, boolean enabled) {
        // An enabled value of true is sent as "0" and false as "1", so callers pass the wanted
        // state and never the raw code.
        String status = enabled ? "0" : "1";
        MedicineSettingCallback callback = new MedicineSettingCallback(this);
        RetrofitSingleton.get().medicineConfigStatus(configId, status).enqueue(callback);
    }
}
