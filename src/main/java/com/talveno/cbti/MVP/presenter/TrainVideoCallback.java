package com.talveno.cbti.MVP.presenter;

import com.talveno.cbti.MVP.model.MainTrainVideoListModel;
import com.talveno.cbti.utils.http.Callback;
import com.yanzhenjie.nohttp.rest.Response;

/**
 * Passes the parsed MainTrainVideoListModel through. The cast in onSucceed throws if the helper
 * hands back another type.
 */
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
    public void onSucceed(String tag, String statusCode, Object data) {
        this.deliver(tag, statusCode, (MainTrainVideoListModel) data);
    }
    
    /**
     * Only status "200" calls onSuccess. Other statuses are dropped here without notice.
     */
    public void deliver(String tag, String statusCode, MainTrainVideoListModel model) {
        if (statusCode.equals("200")){
            callback.onSuccess(model);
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
