/*
 * Loads wallet data in two parts. loadCensus fetches the summary typed as MyWalletModel, and
 * loadWalletDetail fetches details for a day range. walletData is a separate LiveData of
 * MyWalletData.
 */
package com.talveno.cbti.MVP.viewmodel;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.talveno.cbti.MVP.model.MyWalletModel;
import com.talveno.cbti.model.MyWalletData;
import com.talveno.cbti.retrofit.RetrofitSingleton;

public class MyWalletViewModel extends BaseViewModel<MyWalletModel> {
    public MutableLiveData<MyWalletData> walletData = new MutableLiveData<>();
    public MyWalletViewModel(@NonNull Application application) {
        super(application);
    }

    public void loadCensus() {
        MyWalletCallback callback = new MyWalletCallback(this);
        RetrofitSingleton.get().walletCensus().enqueue(callback);
    }

    public void loadWalletDetail(String day1, String day2) {
        MyWalletDataCallback callback = new MyWalletDataCallback(this);
        // day1 and day2 go to the service unchanged; nothing here checks their order or format.
        RetrofitSingleton.get().walletDetail(day1, day2).enqueue(callback);
    }
}
