/*
 * Sends a request to whatever URL the caller puts in the map under REQUEST_URL, with the remaining
 * entries as parameters. request3 handles the result with ApiCallback, which also receives the
 * URL, and requestOuts with SimpleCallback.
 */
package com.talveno.cbti.MVP.presenter;

import com.talveno.cbti.activity.BaseActivity;
import com.talveno.cbti.utils.http.HttpUtils;

import java.util.Map;

public class UrlRequestPresenter implements MapRequester,WalletOutsRequester {
    
    public static final String REQUEST_URL="request_url";
    
    @Override
    public void request3(Map map, BaseActivity baseActivity, RequestListener callback) {
        HttpUtils helper = new HttpUtils(baseActivity);
        String value = (String) map.get(REQUEST_URL);
        // Removing the key changes the caller's map and keeps the URL out of the parameters; if
        // the key is missing, value is null.
        map.remove(REQUEST_URL);
        helper.request(value, map,  new ApiCallback(this,value, callback));
    }
    
    @Override
    public void requestOuts(Map map, BaseActivity baseActivity, RequestListener callback) {
        HttpUtils helper = new HttpUtils(baseActivity);
        String value = (String) map.get(REQUEST_URL);
        map.remove(REQUEST_URL);
        helper.request(value, map,  new SimpleCallback(this, callback));
        
    }
}
