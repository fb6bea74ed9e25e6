/*
 * Carries a parsed MainSleepClassModel from an HttpUtils request to a RequestListener and forwards
 * failure and completion one to one; it is constructed with a DoctorVideoModel as its owner.
 */
package com.talveno.cbti.MVP.presenter;

import com.talveno.cbti.MVP.model.MainSleepClassModel;
import com.talveno.cbti.utils.http.Callback;
import com.yanzhenjie.nohttp.rest.Response;

class SleepClassCallback implements Callback {
    DoctorVideoModel presenter;
    RequestListener callback;
    
    SleepClassCallback(DoctorVideoModel presenter, RequestListener callback) {
        this.presenter = presenter;
        this.callback = callback;
    }
    
    @Override
    public void onStart(int what) {
    }
    
    @Override
    public void onSucceed(String result, String code, Object data) {
        // The helper that drives this callback has to deliver a MainSleepClassModel; any other
        // data type fails this cast with ClassCastException.
        this.deliver(result, code, (MainSleepClassModel) data);
    }
    
    /**
     * Only status "200" reaches onSuccess. Any other status delivers nothing, and a null
     * code throws.
     */
    public void deliver(String result, String code, MainSleepClassModel data) {
        if (code.equals("200")){
            callback.onSuccess(data);
        }
        
    }
    
    /**
     * The failed Response is not forwarded; the listener only learns that the request failed.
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
