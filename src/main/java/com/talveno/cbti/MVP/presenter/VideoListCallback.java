/*
 * Passes the video list from VideoListPresenter.request3, parsed as a list of VideoFragmentModel,
 * to a RequestListener.
 */
package com.talveno.cbti.MVP.presenter;

import com.talveno.cbti.MVP.model.VideoFragmentModel;
import com.talveno.cbti.utils.http.Callback;
import com.talveno.common_lib.CommentUtil;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.List;

class VideoListCallback implements Callback {
    VideoListPresenter presenter;
    RequestListener callback;
    
    VideoListCallback(VideoListPresenter presenter, RequestListener callback) {
        this.presenter = presenter;
        this.callback = callback;
    }
    
    @Override
    public void onStart(int what) {
    }
    
    @Override
    public void onSucceed(String result, String code, Object data) {
        // This unchecked cast matches mode 2 in request3. A non-List throws ClassCastException,
        // but wrong element types fail only when elements are read.
        this.deliver(result, code, (List<VideoFragmentModel>) data);
    }
    
    public void deliver(String result, String code, List<VideoFragmentModel> data) {
        // An empty list at "200" is dropped: the listener gets no onSuccess and no error call,
        // unlike in VipPrivilegeCallback.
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
