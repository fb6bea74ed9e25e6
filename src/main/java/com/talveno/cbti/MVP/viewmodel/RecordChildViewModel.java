/*
 * Loads RecordIndexModel records filtered by a search value and a start and end date. loadRecords
 * forwards all three unchanged and enqueues the call with a callback bound to this view model.
 */
package com.talveno.cbti.MVP.viewmodel;

import android.app.Application;
import android.support.annotation.NonNull;

import com.talveno.cbti.MVP.model.RecordIndexModel;
import com.talveno.cbti.retrofit.RetrofitSingleton;

public class RecordChildViewModel extends BaseViewModel<RecordIndexModel> {
    public RecordChildViewModel(@NonNull Application application) {
        super(application);
    }

    public void loadRecords(String searchValue, String startDate, String endDate) {
        RecordChildCallback callback = new RecordChildCallback(this, false, false);
        RetrofitSingleton.get().getRecordData(searchValue, startDate, endDate).enqueue(callback);
    }
}
