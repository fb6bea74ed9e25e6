/*
 * Loads more records for a search value and an id into a RecordMoreModel. loadMoreRecords forwards
 * both unchanged and enqueues the call with a callback bound to this view model.
 */
package com.talveno.cbti.MVP.viewmodel;

import android.app.Application;
import android.support.annotation.NonNull;

import com.talveno.cbti.MVP.model.RecordMoreModel;
import com.talveno.cbti.retrofit.RetrofitSingleton;

public class RecordMoreViewModel extends BaseViewModel<RecordMoreModel> {
    public RecordMoreViewModel(@NonNull Application application) {
        super(application);
    }

    public void loadMoreRecords(String searchValue, String id) {
        RecordMoreCallback callback = new RecordMoreCallback(this);
        RetrofitSingleton.get().getRecordMoreData(searchValue, id).enqueue(callback);
    }
}
