/*
 * Relays the result of VideoDetailPresenter.request4, a request to a URL the caller supplies, to a
 * RequestListener as the raw data string.
 */
package com.talveno.cbti.MVP.presenter;

import com.talveno.cbti.utils.http.Callback;
import com.yanzhenjie.nohttp.rest.Response;

class UrlCallback implements Callback {
    VideoDetailPresenter presenter;
    RequestListener callback;
    
    UrlCallback(VideoDetailPresenter presenter, RequestListener callback) {
        this.presenter = presenter;
        this.callback = callback;
    }
    
    @Override
    public void onStart(int what) {
    }
    
    @Override
    public void onSucceed(String result, String code, Object data) {
        // request4 sets no parse type, and data is cast to String; other types throw
        // ClassCastException.
        this.deliver(result, code, (String) data);
    }
    
    public void deliver(String result, String code, String data) {
        // Only "200" forwards data; a null code throws NullPointerException.
        if (code.equals("200")){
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
