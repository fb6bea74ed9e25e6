/*
 * Reports the result of ActiveInfoPresenter.requestOuts, the activeShare call, to a
 * RequestListener as a plain success signal.
 */
package com.talveno.cbti.MVP.presenter;

import com.talveno.cbti.utils.http.Callback;
import com.yanzhenjie.nohttp.rest.Response;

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
    public void onSucceed(String result, String code, Object data) {
        // requestOuts sets no parse type, and this cast expects a String; other types throw
        // ClassCastException.
        this.deliver(result, code, (String) data);
    }
    
    public void deliver(String result, String code, String data) {
        if (code.equals("200")){
            // The response data is discarded and an empty string is sent. Any status other than
            // "200" reaches no listener method, and a null code throws NullPointerException.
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
