package com.talveno.cbti.MVP.presenter;

import com.talveno.cbti.utils.http.Callback;
import com.yanzhenjie.nohttp.rest.Response;

/**
 * Gets the raw response String, since its request sets no parse mode.
 */
class CommentCallback implements Callback {
    VideoDetailPresenter presenter;
    RequestListener callback;
    
    CommentCallback(VideoDetailPresenter presenter, RequestListener callback) {
        this.presenter = presenter;
        this.callback = callback;
    }
    
    @Override
    public void onStart(int what) {
    }
    
    @Override
    public void onSucceed(String tag, String statusCode, Object data) {
        this.deliver(tag, statusCode, (String) data);
    }
    
    /**
     * On "200" the body is passed on unchanged. Other statuses are dropped.
     */
    public void deliver(String tag, String statusCode, String data) {
        if (statusCode.equals("200")){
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
