/*
 * Exposes public LiveData for the reminder count, the on/off flag, the time and the state. It
 * makes three asynchronous calls: load the diary for a reminder time, confirm a medicine, and save
 * a reminder time. Each call uses its own callback, which holds this view model.
 */
package com.talveno.cbti.MVP.viewmodel;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.talveno.cbti.retrofit.RetrofitSingleton;

public class MedicineDiaryViewModel extends BaseViewModel {
    public MutableLiveData<Integer> remindCount = new MutableLiveData<>();
    public MutableLiveData<Boolean> remindEnabled = new MutableLiveData<>();
    public MutableLiveData<String> remindTime = new MutableLiveData<>();

    public MutableLiveData<DiaryState> remindState = new MutableLiveData<>();

    public MedicineDiaryViewModel(@NonNull Application application) {
        super(application);
    }

    public void loadDiary(String remindTime) {
        MedicineDiaryCallback callback = new MedicineDiaryCallback(this);
        RetrofitSingleton.get().medicineDiaryIndexNew(remindTime).enqueue(callback);
    }

    public void confirmMedicine2(String timeId, String medicineId, String remindTimeValue) {
        MedicineDiarySaveCallback callback = new MedicineDiarySaveCallback(this);
        RetrofitSingleton.get().confirmMedicine(timeId, medicineId, remindTimeValue).enqueue(callback);
    }

    public void saveRemind2(String remindTime, boolean isEnabled) {
        // isEnabled is not sent with the request. It goes only to the callback, which keeps it
        // until the response arrives.
        MedicineDiaryStateCallback callback = new MedicineDiaryStateCallback(this, isEnabled);
        RetrofitSingleton.get().saveRemind(remindTime).enqueue(callback);
    }

    /**
     * DiaryState is an inner class, not a static one, so creating an instance needs an enclosing
     * MedicineDiaryViewModel.
     */
    public class DiaryState {
        public boolean silent;
        public boolean enabled;
    }
}
