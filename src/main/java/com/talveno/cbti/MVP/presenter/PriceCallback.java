/*
 * Reports the outcome of ActiveInfoPresenter.request3, the activeResult call, to a
 * RequestListener, passing on one field of the response instead of the whole body.
 */
package com.talveno.cbti.MVP.presenter;

import com.talveno.cbti.utils.JsonUtils;
import com.talveno.cbti.utils.http.Callback;
import com.yanzhenjie.nohttp.rest.Response;

class PriceCallback implements Callback {
    
    ActiveInfoPresenter presenter;
    RequestListener callback;
    
    PriceCallback(ActiveInfoPresenter presenter, RequestListener callback) {
        this.presenter = presenter;
        this.callback = callback;
    }
    
    @Override
    public void onStart(int what) {
    }
    
    @Override
    public void onSucceed(String result, String code, Object data) {
        // request3 sets no parse type, so data arrives as a String; another type would throw
        // ClassCastException here.
        this.deliver(result, code, (String) data);
    }
    
    public void deliver(String result, String code, String data) {
        if (code.equals("200")){
            // Only the "price" value that JsonUtils.getSinglePara reads from data is sent, not the
            // full body; codes other than "200" send nothing.
            callback.onSuccess(JsonUtils.getSinglePara(data, "price"));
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
