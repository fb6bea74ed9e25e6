/*
 * Loads the BBS index into a ChoicenessModel result and saves match records. saveMatchRecord wraps
 * the caller's ChoicenessCallback inside a ChoicenessItemCallback, so the reply handler also holds
 * the caller's listener, whose onMatchSaved takes a last_id.
 */
package com.talveno.cbti.MVP.viewmodel;

import android.app.Application;
import android.support.annotation.NonNull;

import com.talveno.cbti.MVP.model.ChoicenessModel;
import com.talveno.cbti.retrofit.RetrofitSingleton;

public class ChoicenessViewModel extends BaseViewModel<ChoicenessModel> {

    public ChoicenessViewModel(@NonNull Application application) {
        super(application);
    }

    public void loadChoiceness() {
        ChoicenessIndexCallback callback = new ChoicenessIndexCallback(ChoicenessViewModel.this);
        RetrofitSingleton.get().bbsIndex().enqueue(callback);
    }

    /**
     * last_id and choose are sent to the server unchanged.
     */
    public void saveMatchRecord(String last_id, String choose, ChoicenessCallback callback) {
        ChoicenessItemCallback callback2 = new ChoicenessItemCallback(ChoicenessViewModel.this, callback);
        RetrofitSingleton.get().saveBbsMatchRecord(last_id, choose).enqueue(callback2);
    }


    public interface ChoicenessCallback {
        void onMatchSaved(String last_id);
    }
}
