/*
 * Reads and saves sleep times, building a new HttpUtils for each call. request3 fetches them from
 * Index/sleeptime as an EditTimeModel through SleepTimeCallback. requestOuts posts the map to
 * Index/savetime with SaveTimeCallback, which only signals success.
 */
package com.talveno.cbti.MVP.presenter;

import com.talveno.cbti.MVP.model.EditTimeModel;
import com.talveno.cbti.activity.BaseActivity;
import com.talveno.cbti.utils.http.HttpUtils;

import java.util.Map;

public class SleepTimePresenter implements MapRequester, WalletOutsRequester {
    
    
    @Override
    public void request3(Map map, BaseActivity baseActivity, RequestListener callback) {
        HttpUtils helper = new HttpUtils(baseActivity);
        helper.setBaseActivity(baseActivity);
        helper.setFastParseJsonType(1, EditTimeModel.class);
        helper.request("https://api.backend.example/v3/patient/Index/sleeptime", map,  new SleepTimeCallback(this, callback));
    }
    
    
    @Override
    public void requestOuts(Map map, BaseActivity baseActivity, RequestListener callback) {
        HttpUtils helper = new HttpUtils(baseActivity);
        // No parse type is set, so SaveTimeCallback gets the raw String it casts to.
        helper.request("https://api.backend.example/v3/patient/Index/savetime", map,  new SaveTimeCallback(this, callback));
        
    }
    
    
}
