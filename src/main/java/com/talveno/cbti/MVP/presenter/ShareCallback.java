package com.talveno.cbti.MVP.presenter;

import com.talveno.cbti.utils.http.Callback;
import com.yanzhenjie.nohttp.rest.Response;

/**
 * Confirms a share request. The response body is discarded.
 */
class ShareCallback implements Callback {
    
    ActiveInfoPresenter presenter;
    RequestListener callback;
    
    ShareCallback(ActiveInfoPresenter presenter, RequestListener callback) {
        this.presenter = presenter;
        this.callback = callback;
    }
    
    @Override
    public void onStart(int what) {
    }
    
    @Override
    public void onSucceed(String tag, String statusCode, Object data) {
        this.deliver(tag, statusCode, (String) data);
    }
    
    public void deliver(String tag, String statusCode, String data) {
        if (statusCode.equals("200")){
            // The listener gets an empty string, never the server's body, so it can only tell that
            // "200" came back.
            callback.onSuccess("");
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
