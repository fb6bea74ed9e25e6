/*
 * Loads and saves the user's base info. loadBaseInfo queues a request whose result is typed
 * MyBaseInfoModel. saveInfo and saveInfoQuiet send the same saveMyInfo request and differ only in
 * which callback class handles the reply. saveSuccess and loading are public Boolean LiveData
 * fields kept beside the inherited result.
 */
package com.talveno.cbti.MVP.viewmodel;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.talveno.cbti.model.MyBaseInfoModel;
import com.talveno.cbti.retrofit.RetrofitSingleton;

public class BaseInfoViewModel extends BaseViewModel<MyBaseInfoModel> {


    public BaseInfoViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<Boolean> saveSuccess = new MutableLiveData<>();
    public MutableLiveData<Boolean> loading = new MutableLiveData<>();

    public void loadBaseInfo() {
        BaseInfoLoadCallback baseInfoCallback = new BaseInfoLoadCallback(BaseInfoViewModel.this);
        RetrofitSingleton.get().MyBaseInfo().enqueue(baseInfoCallback);
    }

    /**
     * The type and value_type pair and the caller's listener are handed to the callback along with
     * this view model. They match the three arguments that onInfoSaved takes.
     */
    public void saveInfo(String type, String value_type, BaseInfoCallback callback) {
        BaseInfoUploadCallback baseInfoSaveCallback = new BaseInfoUploadCallback(BaseInfoViewModel.this, callback,type, value_type);
        RetrofitSingleton.get().saveMyInfo(type, value_type).enqueue(baseInfoSaveCallback);
    }

    public void saveInfoQuiet(String type, String value_type, BaseInfoCallback callback) {
        BaseInfoUpdateCallback baseInfoSaveCallback = new BaseInfoUpdateCallback(BaseInfoViewModel.this, callback,type, value_type);
        RetrofitSingleton.get().saveMyInfo(type, value_type).enqueue(baseInfoSaveCallback);
    }

    public interface BaseInfoCallback {
        void onInfoSaved(String type, String value_type, String res);
    }
}
