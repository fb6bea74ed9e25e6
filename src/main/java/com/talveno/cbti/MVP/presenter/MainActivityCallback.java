package com.talveno.cbti.MVP.presenter;

import com.talveno.cbti.MVP.model.MainActivityListModel;
import com.talveno.cbti.utils.http.Callback;
import com.yanzhenjie.nohttp.rest.Response;

/**
 * Forwards the parsed MainActivityListModel from request3. The cast throws on any other type.
 */
class MainActivityCallback implements Callback {
    MainActivityPresenter presenter;
    RequestListener callback;
    
    MainActivityCallback(MainActivityPresenter presenter, RequestListener callback) {
        this.presenter = presenter;
        this.callback = callback;
    }
    
    @Override
    public void onStart(int what) {
    }
    
    @Override
    public void onSucceed(String tag, String statusCode, Object data) {
        this.deliver(tag, statusCode, (MainActivityListModel) data);
    }
    
    /**
     * Other statuses deliver nothing, and a null statusCode throws.
     */
    public void deliver(String tag, String statusCode, MainActivityListModel data) {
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
