/*
 * Passes the video categories from VideoListPresenter.requestOuts, parsed as a list of
 * VideoTypeModel, to a RequestListener.
 */
package com.talveno.cbti.MVP.presenter;

import com.talveno.cbti.MVP.model.VideoTypeModel;
import com.talveno.cbti.utils.http.Callback;
import com.talveno.common_lib.CommentUtil;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.List;

class VideoCategoryCallback implements Callback {
    VideoListPresenter presenter;
    RequestListener callback;
    
    VideoCategoryCallback(VideoListPresenter presenter, RequestListener callback) {
        this.presenter = presenter;
        this.callback = callback;
    }
    
    @Override
    public void onStart(int what) {
    }
    
    @Override
    public void onSucceed(String result, String code, Object data) {
        // This is an unchecked cast matching mode 2 with VideoTypeModel in requestOuts. A non-List
        // throws ClassCastException here, while wrong element types surface only when the list is
        // read.
        this.deliver(result, code, (List<VideoTypeModel>) data);
    }
    
    public void deliver(String result, String code, List<VideoTypeModel> data) {
        // A "200" with a list that CommentUtil.isEmpty reports as empty calls nothing, so the
        // listener gets neither data nor an error call.
        if (code.equals("200") && !CommentUtil.isEmpty(data)){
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
