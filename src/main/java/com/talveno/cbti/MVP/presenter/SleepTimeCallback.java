/*
 * Passes the EditTimeModel parsed by SleepTimePresenter.request3, the sleeptime call, to a
 * RequestListener when the status is "200".
 */
package com.talveno.cbti.MVP.presenter;

import com.talveno.cbti.MVP.model.EditTimeModel;
import com.talveno.cbti.utils.http.Callback;
import com.yanzhenjie.nohttp.rest.Response;

class SleepTimeCallback implements Callback {
    SleepTimePresenter presenter;
    RequestListener callback;
    
    SleepTimeCallback(SleepTimePresenter presenter, RequestListener callback) {
        this.presenter = presenter;
        this.callback = callback;
    }
    
    @Override
    public void onStart(int what) {
    }
    
    @Override
    public void onSucceed(String result, String code, Object data) {
        // request3 sets parse mode 1 with EditTimeModel; if that type changes, this cast throws
        // ClassCastException.
        this.deliver(result, code, (EditTimeModel) data);
    }
    
    public void deliver(String result, String code, EditTimeModel data) {
        // Other codes deliver nothing, and a null code throws NullPointerException.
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
