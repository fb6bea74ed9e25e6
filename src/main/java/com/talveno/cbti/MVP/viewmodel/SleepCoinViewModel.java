/*
 * View model for sleep-coin screens. It queues a census request and a paged detail request, each
 * with its own callback that receives this instance.
 */
package com.talveno.cbti.MVP.viewmodel;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.talveno.cbti.MVP.model.SleepCoinModel;
import com.talveno.cbti.model.SleepCoinData;
import com.talveno.cbti.retrofit.RetrofitSingleton;

public class SleepCoinViewModel extends BaseViewModel<SleepCoinModel> {

    /**
     * Holder for a SleepCoinData value, kept separate from the base result, which is typed
     * SleepCoinModel.
     */
    public MutableLiveData<SleepCoinData> coinData = new MutableLiveData<>();

    public SleepCoinViewModel(@NonNull Application application) {
        super(application);
    }

    public void loadCoinCensus() {
        SleepCoinCallback callback = new SleepCoinCallback(this);
        RetrofitSingleton.get().coinCensus().enqueue(callback);
    }

    public void loadCoinDetail(String date, String page) {
        SleepCoinDataCallback callback = new SleepCoinDataCallback(this);
        // date and page are passed to the request unchanged, as strings.
        RetrofitSingleton.get().coinDetail(date, page).enqueue(callback);
    }
}
