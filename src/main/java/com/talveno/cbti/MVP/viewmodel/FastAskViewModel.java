/*
 * Sends initNowCallAsk with the fixed arguments "0" and "tel". HospitalizeViewModel.initAsk sends
 * the same request with values chosen by the caller.
 */
package com.talveno.cbti.MVP.viewmodel;

import android.app.Application;
import android.support.annotation.NonNull;

import com.talveno.cbti.retrofit.RetrofitSingleton;

public class FastAskViewModel extends BaseViewModel<String> {
    public FastAskViewModel(@NonNull Application application) {
        super(application);
    }

    public void askNow() {
        RetrofitSingleton.get()
                .initNowCallAsk("0", "tel")
                .enqueue(new FastAskCallback(FastAskViewModel.this));
    }
}
