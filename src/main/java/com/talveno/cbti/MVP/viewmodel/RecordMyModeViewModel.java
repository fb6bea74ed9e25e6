/*
 * Loads diary type choices as a List<ChoiceDiarytypeModel> filtered by searchValue. loadMyModes
 * enqueues myModeList with a callback that holds this view model.
 */
package com.talveno.cbti.MVP.viewmodel;

import android.app.Application;
import android.support.annotation.NonNull;

import com.talveno.cbti.MVP.model.ChoiceDiarytypeModel;
import com.talveno.cbti.retrofit.RetrofitSingleton;

import java.util.List;

public class RecordMyModeViewModel extends BaseViewModel<List<ChoiceDiarytypeModel>> {
    public RecordMyModeViewModel(@NonNull Application application) {
        super(application);
    }

    public void loadMyModes(String searchValue) {
        RecordMyModeCallback callback = new RecordMyModeCallback(this);
        RetrofitSingleton.get().myModeList(searchValue).enqueue(callback);
    }
}
