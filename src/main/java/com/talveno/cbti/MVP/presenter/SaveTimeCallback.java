/*
 * Reports the result of SleepTimePresenter.requestOuts, the savetime call, to a RequestListener as
 * a bare success signal.
 */
package com.talveno.cbti.MVP.presenter;

import com.talveno.cbti.utils.http.Callback;
import com.yanzhenjie.nohttp.rest.Response;

class SaveTimeCallback implements Callback {
    SleepTimePresenter presenter;
    RequestListener callback;
    
    SaveTimeCallback(SleepTimePresenter presenter, RequestListener callback) {
        this.presenter = presenter;
        this.callback = callback;
    }
    
    @Override
    public void onStart(int what) {
    }
    
    @Override
    public void onSucceed(String result, String code, Object data) {
        // The String cast matches requestOuts setting no parse type; other types throw
        // ClassCastException.
        this.deliver(result, code, (String) data);
    }
    
    public void deliver(String result, String code, String data) {
        if (code.equals("200")){
            // Listeners get an empty string instead of the response data, so only the fact of a
            // "200" status is passed on; other codes call nothing.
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
