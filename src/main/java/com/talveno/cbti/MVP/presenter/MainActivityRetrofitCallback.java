/*
 * Bridges the Retrofit call from MainActivityPresenter.loadMainActivity to a RequestListener;
 * HsmCallback runs its own handling first, and then the listener is notified.
 */
package com.talveno.cbti.MVP.presenter;

import com.talveno.cbti.MVP.model.MainActivityListModel;
import com.talveno.cbti.retrofit.HsmCallback;

import retrofit2.Call;

class MainActivityRetrofitCallback extends HsmCallback {
    MainActivityPresenter presenter;
    RequestListener callback;
    
    MainActivityRetrofitCallback(MainActivityPresenter presenter, boolean showErrorMsg, boolean showProgress, RequestListener callback) {
        super(showErrorMsg, showProgress);
        this.presenter = presenter;
        this.callback = callback;
    }
    
    @Override
    public void onSuccessful(Call call, Object response) {
        this.deliver(call, (MainActivityListModel)response);
    }
    
    /**
     * No status code is checked here, unlike in the HttpUtils callbacks; every successful response
     * reaches onSuccess.
     */
    public void deliver(Call<MainActivityListModel> call, MainActivityListModel data) {
        callback.onSuccess(data);
    }
    
    @Override
    public void onFinish(Call call) {
        // super runs before the listener, so HsmCallback's finish handling happens first; onFail
        // keeps the same order.
        super.onFinish(call);
        callback.onFinish();
    }
    
    @Override
    public void onFail(Call call, Throwable t) {
        super.onFail(call, t);
        callback.onFailed();
    }
    
}
