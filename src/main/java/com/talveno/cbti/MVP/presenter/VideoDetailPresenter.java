/*
 * Groups four video requests, each on a new HttpUtils with its own callback reporting to the
 * caller's RequestListener. request3 loads the detail as a VideoDetailModel, requestOuts posts a
 * comment, request2 sends a like, and request4 calls a URL the caller supplies in the map. Only
 * request3 sets a parse type; the other three callbacks cast their data to String.
 */
package com.talveno.cbti.MVP.presenter;

import com.talveno.cbti.MVP.model.VideoDetailModel;
import com.talveno.cbti.activity.BaseActivity;
import com.talveno.cbti.utils.http.HttpUtils;

import java.util.Map;

public class VideoDetailPresenter implements MapRequester, ExtraRequester, WalletOutsRequester,TypedRequester {
    
    
    @Override
    public void request3(Map map, BaseActivity baseActivity, RequestListener callback) {
        HttpUtils helper = new HttpUtils(baseActivity);
        helper.setBaseActivity(baseActivity);
        helper.setFastParseJsonType(1, VideoDetailModel.class);
        helper.request("https://api.backend.example/v3/patient/Discovery/videoDetail", map,  new VideoDetailCallback(this, callback));
    }
    
    
    @Override
    public void requestOuts(Map map, BaseActivity baseActivity, RequestListener callback) {
        HttpUtils helper = new HttpUtils(baseActivity);
        helper.request("https://api.backend.example/v3/patient/DoctorVideo/addComments", map,  new CommentCallback(this, callback));
        
    }
    
    
    @Override
    public void request2(Map map, BaseActivity baseActivity, RequestListener callback) {
        HttpUtils helper = new HttpUtils(baseActivity);
        helper.request("https://api.backend.example/v3/patient/Discovery/videoGood", map,  new LikeCallback(this, callback));
    }
    
    @Override
    public void request4(Map map, BaseActivity baseActivity, RequestListener callback) {
        HttpUtils helper = new HttpUtils(baseActivity);
        // Uses UrlRequestPresenter's REQUEST_URL key; removing it alters the caller's map and
        // keeps the URL out of the parameters, and a missing key leaves value null.
        String value = (String) map.get(UrlRequestPresenter.REQUEST_URL);
        map.remove(UrlRequestPresenter.REQUEST_URL);
        helper.request(value, map,  new UrlCallback(this, callback));
    }
}
