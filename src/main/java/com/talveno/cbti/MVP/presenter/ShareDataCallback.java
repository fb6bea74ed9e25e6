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
    
    @Override
    public void onStart(int what) {
    }
    
    @Override
    public void onSucceed(String tag, String statusCode, Object data) {
        this.deliver(tag, statusCode, (DiscoverShareDataModel) data);
    }
    
    /**
     * Only status "200" reaches onSuccess. A null statusCode throws.
     */
    public void deliver(String tag, String statusCode, DiscoverShareDataModel data) {
        if (statusCode.equals("200")){
            callback.onSuccess(data);
        }
        
    }
    
    @Override
    public void onFailed(int what, Response response) {
        callback.onFailed();
    }
    
    @Override
    public void onFinish(int what) {
        callback.onFinish();
    }
    
}
