/*
 * Loads match record data for one day into a MainMatchRecordModel view model. loadMatchRecords
 * passes day as given and enqueues the call with a callback holding this view model.
 */
package com.talveno.cbti.MVP.viewmodel;

import android.app.Application;
import android.support.annotation.NonNull;

import com.talveno.cbti.MVP.model.MainMatchRecordModel;
import com.talveno.cbti.retrofit.RetrofitSingleton;

public class MyMatchRecordViewModel extends BaseViewModel<MainMatchRecordModel> {
    public MyMatchRecordViewModel(@NonNull Application application) {
        super(application);
    }

    public void loadMatchRecords(String day) {
        MyMatchRecordCallback callback = new MyMatchRecordCallback(this);
        RetrofitSingleton.get().matchRecordData(day).enqueue(callback);
    }
}
