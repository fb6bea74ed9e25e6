/*
 * Sends three Discovery requests, each through a new HttpUtils built on the given activity and
 * paired with its own callback that reports to the caller's RequestListener. request3 calls
 * activeResult and yields the price value. request2 calls activeShareData and yields a
 * DiscoverShareDataModel. requestOuts calls activeShare and only signals success.
 */
package com.talveno.cbti.MVP.presenter;

import com.talveno.cbti.MVP.model.DiscoverShareDataModel;
import com.talveno.cbti.activity.BaseActivity;
import com.talveno.cbti.utils.http.HttpUtils;

import java.util.Map;

public class ActiveInfoPresenter implements MapRequester,WalletOutsRequester,TypedRequester{
    
    @Override
    public void request3(Map map, BaseActivity baseActivity, RequestListener callback) {
        HttpUtils helper = new HttpUtils(baseActivity);
        helper.request("https://api.backend.example/v3/patient/Discovery/activeResult", map,  new PriceCallback(this, callback));
    }
    
    
    @Override
    public void request2(Map map, BaseActivity baseActivity, RequestListener callback) {
        HttpUtils helper = new HttpUtils(baseActivity);
        // Parse mode 1 with DiscoverShareDataModel matches the cast in ShareDataCallback; the
        // other two methods set no type, and their callbacks cast data to String.
        helper.setFastParseJsonType(1, DiscoverShareDataModel.class);
        helper.request("https://api.backend.example/v3/patient/Discovery/activeShareData", map,  new ShareDataCallback(this, callback));
    }
    
    
    @Override
    public void requestOuts(Map map, BaseActivity baseActivity, RequestListener callback) {
        HttpUtils helper = new HttpUtils(baseActivity);
        helper.request("https://api.backend.example/v3/patient/Discovery/activeShare", map,  new ShareCallback(this, callback));
    }
    
    
}
