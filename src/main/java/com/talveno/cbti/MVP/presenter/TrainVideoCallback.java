/*
 * Passes the MainTrainVideoListModel parsed by TrainVideoPresenter.request3 to a RequestListener
 * when the status is "200".
 */
package com.talveno.cbti.MVP.presenter;

import com.talveno.cbti.MVP.model.MainTrainVideoListModel;
import com.talveno.cbti.utils.http.Callback;
import com.yanzhenjie.nohttp.rest.Response;

class TrainVideoCallback implements Callback {
    TrainVideoPresenter presenter;
    RequestListener callback;
    
    TrainVideoCallback(TrainVideoPresenter presenter, RequestListener callback) {
        this.presenter = presenter;
        this.callback = callback;
    }
    
    @Override
    public void onStart(int what) {
    }
    
    @Override
    public void onSucceed(String result, String code, Object data) {
        // Relies on request3 setting parse mode 1 with MainTrainVideoListModel; a different data
        // type throws ClassCastException.
        this.deliver(result, code, (MainTrainVideoListModel) data);
    }
    
    public void deliver(String result, String code, MainTrainVideoListModel data) {
        // Other statuses produce no listener call, and a null code throws NullPointerException;
        // failure and completion are forwarded by their own methods.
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
