/*
 * Loads the main activity list in two ways. request3 posts the map to the Discovery active
 * endpoint through HttpUtils and MainActivityCallback. loadMainActivity fetches by uid through
 * RetrofitSingleton and MainActivityRetrofitCallback. Both paths end in the same RequestListener
 * methods.
 */
package com.talveno.cbti.MVP.presenter;

import com.talveno.cbti.MVP.model.MainActivityListModel;
import com.talveno.cbti.activity.BaseActivity;
import com.talveno.cbti.retrofit.RetrofitSingleton;
import com.talveno.cbti.utils.http.HttpUtils;

import java.util.Map;

public class MainActivityPresenter implements MapRequester {
    
    
    @Override
    public void request3(Map map, BaseActivity baseActivity, RequestListener callback) {
        HttpUtils helper = new HttpUtils(baseActivity);
        helper.setBaseActivity(baseActivity);
        helper.setFastParseJsonType(1, MainActivityListModel.class);
        helper.request("https://api.backend.example/v3/patient/Discovery/active", map,  new MainActivityCallback(this, callback));
    }
    
    public void loadMainActivity(String uid, RequestListener callback) {
        // The two true flags are showErrorMsg and showProgress, which are passed on to
        // HsmCallback.
        MainActivityRetrofitCallback hsmCallback = new MainActivityRetrofitCallback(this, true, true, callback);
        RetrofitSingleton.get()
                .mainAcitivityModel(uid)
                .enqueue(hsmCallback);
    }
    
}
