/*
 * Loads discover data into a DiscoverNewModel result and sends discoverClickGood requests. Each
 * request is queued with its own callback, handed this view model. The public goodLive field
 * carries a DiscoverClickGoodTempModel kept apart from the main result.
 */
package com.talveno.cbti.MVP.viewmodel;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.talveno.cbti.MVP.model.DiscoverClickGoodTempModel;
import com.talveno.cbti.MVP.model.DiscoverNewModel;
import com.talveno.cbti.model.DiscoverCommunityModel;
import com.talveno.cbti.retrofit.RetrofitSingleton;

public class  DiscoverViewModel extends BaseViewModel<DiscoverNewModel> {
    public DiscoverViewModel(@NonNull Application application) {
        super(application);
    }

    public void loadDiscover() {
        DiscoverCallback callback = new DiscoverCallback(DiscoverViewModel.this);
        RetrofitSingleton.get().getDiscoverData().enqueue(callback);
    }

    /**
     * The model goes to the callback, not to the server, so the reply handler has the item the
     * request was made for. is_good and bbs_id are sent as given.
     */
    public void clickGood(DiscoverCommunityModel model, String is_good, String bbs_id) {
        DiscoverGoodCallback callback = new DiscoverGoodCallback(DiscoverViewModel.this, model);
        RetrofitSingleton.get().discoverClickGood(is_good, bbs_id).enqueue(callback);
    }

    public MutableLiveData<DiscoverClickGoodTempModel> goodLive = new MutableLiveData<>();


}
