/*
 * Turns the HttpUtils events of MainActivityPresenter.request3 into RequestListener calls. The
 * parsed MainActivityListModel goes to onSuccess, failure and completion are forwarded one to one,
 * and onStart is ignored.
 */
package com.talveno.cbti.MVP.presenter;

import com.talveno.cbti.MVP.model.MainActivityListModel;
import com.talveno.cbti.utils.http.Callback;
import com.yanzhenjie.nohttp.rest.Response;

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
    public void onSucceed(String result, String code, Object data) {
        // This cast works because request3 sets parse mode 1 with MainActivityListModel; changing
        // the type there without changing this cast makes it throw ClassCastException.
        this.deliver(result, code, (MainActivityListModel) data);
    }
    
    /**
     * Other statuses deliver nothing, and a null code throws.
     */
    public void deliver(String result, String code, MainActivityListModel data) {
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
