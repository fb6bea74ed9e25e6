/*
 * Passes the VideoDetailModel parsed by VideoDetailPresenter.request3, the videoDetail call, to a
 * RequestListener when the status is "200".
 */
package com.talveno.cbti.MVP.presenter;

import com.talveno.cbti.MVP.model.VideoDetailModel;
import com.talveno.cbti.utils.http.Callback;
import com.yanzhenjie.nohttp.rest.Response;

class VideoDetailCallback implements Callback {
    
    VideoDetailPresenter presenter;
    RequestListener callback;
    
    VideoDetailCallback(VideoDetailPresenter presenter, RequestListener callback) {
        this.presenter = presenter;
        this.callback = callback;
    }
    
    @Override
    public void onStart(int what) {
    }
    
    @Override
    public void onSucceed(String result, String code, Object data) {
        // request3 sets parse mode 1 with VideoDetailModel; another data type makes this cast
        // throw ClassCastException.
        this.deliver(result, code, (VideoDetailModel) data);
    }
    
    public void deliver(String result, String code, VideoDetailModel data) {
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
