/*
 * Maps the HttpUtils events of ActiveInfoPresenter.request2 onto the caller's RequestListener: the
 * share-data model goes to onSuccess, a failed request to onFailed and completion to onFinish.
 */
package com.talveno.cbti.MVP.presenter;

import com.talveno.cbti.MVP.model.DiscoverShareDataModel;
import com.talveno.cbti.utils.http.Callback;
import com.yanzhenjie.nohttp.rest.Response;

/**
 * Forwards the DiscoverShareDataModel produced by mode 1 in ActiveInfoPresenter.request2. Any other
 * type makes the cast throw.
 */
class ShareDataCallback implements Callback {
    
    ActiveInfoPresenter presenter;
    RequestListener callback;
    
    ShareDataCallback(ActiveInfoPresenter presenter, RequestListener callback) {
        this.presenter = presenter;
        this.callback = callback;
    }
    
    /**
     * The start event is dropped, so the listener gets no call when the request begins.
     */
    @Override
    public void onStart(int what) {
    }
    
    @Override
    public void onSucceed(String result, String code, Object data) {
        this.deliver(result, code, (DiscoverShareDataModel) data);
    }
    
    /**
     * Only status "200" reaches onSuccess. A null code throws.
     */
    public void deliver(String result, String code, DiscoverShareDataModel data) {
        if (code.equals("200")){
            callback.onSuccess(data);
        }
        
    }
    
    /**
     * The Response is not passed on, so the listener learns only that the request failed, not why.
     */
    @Override
    public void onFailed(int what, Response response) {
        callback.onFailed();
    }
    
    @Override
    public void onFinish(int what) {
        callback.onFinish();
    }
    
}
