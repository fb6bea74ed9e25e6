/*
 * Backs a phone appointment screen. loadDescription fetches details for an id, cancelCall requests
 * phoneCallCancel for an id, and description holds text as a separate LiveData.
 */
package com.talveno.cbti.MVP.viewmodel;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.talveno.cbti.model.PhoneAppointStateData;
import com.talveno.cbti.retrofit.RetrofitSingleton;

public class PhoneOrderDescViewModel extends BaseViewModel<PhoneAppointStateData> {
    public MutableLiveData<String> description = new MutableLiveData<>();

    public PhoneOrderDescViewModel(@NonNull Application application) {
        super(application);
    }

    public void loadDescription(String id) {
        PhoneOrderDescCallback callback = new PhoneOrderDescCallback(this);
        RetrofitSingleton.get().phoneCallDesc(id).enqueue(callback);
    }

    public void cancelCall(String id) {
        // This uses a different callback from loadDescription, so a cancel response is handled
        // apart from a description load.
        PhoneOrderCancelCallback callback = new PhoneOrderCancelCallback(this);
        RetrofitSingleton.get().phoneCallCancel(id).enqueue(callback);
    }
}
