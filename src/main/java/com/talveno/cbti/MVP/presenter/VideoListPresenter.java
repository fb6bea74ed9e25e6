/*
 * Loads the video list from Discovery/videoList in request3 and the category list from
 * Discovery/videoCategory in requestOuts. Both use parse mode 2 with an element class, so their
 * callbacks receive lists and forward them only when CommentUtil.isEmpty does not flag them.
 */
package com.talveno.cbti.MVP.presenter;

import com.talveno.cbti.MVP.model.VideoFragmentModel;
import com.talveno.cbti.MVP.model.VideoTypeModel;
import com.talveno.cbti.activity.BaseActivity;
import com.talveno.cbti.utils.http.HttpUtils;

import java.util.Map;

public class VideoListPresenter implements MapRequester, WalletOutsRequester {
    
    
    @Override
    public void request3(Map map, BaseActivity baseActivity, RequestListener callback) {
        HttpUtils helper = new HttpUtils(baseActivity);
        // Mode 2 with VideoFragmentModel pairs with the List<VideoFragmentModel> cast in
        // VideoListCallback.
        helper.setFastParseJsonType(2, VideoFragmentModel.class);
        helper.request("https://api.backend.example/v3/patient/Discovery/videoList", map,  new VideoListCallback(this, callback));
    }
    
    
    @Override
    public void requestOuts(Map map, BaseActivity baseActivity, RequestListener callback) {
        HttpUtils helper = new HttpUtils(baseActivity);
        // Mode 2 with VideoTypeModel pairs with the List<VideoTypeModel> cast in
        // VideoCategoryCallback.
        helper.setFastParseJsonType(2, VideoTypeModel.class);
        helper.request("https://api.backend.example/v3/patient/Discovery/videoCategory", map,  new VideoCategoryCallback(this, callback));
        
    }
    
}
