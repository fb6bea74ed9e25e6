/*
 * Requests market data with no arguments, queued with a MarketCallback that is handed this view
 * model. The result holds MarketModel.
 */
package com.talveno.cbti.MVP.viewmodel;

import android.app.Application;
import android.support.annotation.NonNull;

import com.talveno.cbti.MVP.model.MarketModel;
import com.talveno.cbti.retrofit.RetrofitSingleton;

public class MarketViewModel extends BaseViewModel<MarketModel> {
    public MarketViewModel(@NonNull Application application) {
        super(application);
    }

    public void loadMarket() {
        RetrofitSingleton.get().getMarketData().enqueue(new MarketCallback(MarketViewModel.this));

    }
}
