/*
 * Sends the caller's map to the home index endpoint with MainNewModel registered as the parse
 * type, and lets MainIndexCallback relay the outcome to the listener.
 */
package com.talveno.cbti.MVP.presenter;

import com.talveno.cbti.MVP.model.MainNewModel;
import com.talveno.cbti.activity.BaseActivity;
import com.talveno.cbti.utils.http.HttpUtils;

import java.util.Map;

public class MainIndexModel implements MapRequester {

    @Override
    public void request3(Map map, BaseActivity baseActivity, RequestListener listener) {
        HttpUtils httpUtils = new HttpUtils(baseActivity);
        httpUtils.setFastParseJsonType(1, MainNewModel.class);
        httpUtils.request("https://api.example/v3/patient/Index/indexNew", map, new MainIndexCallback(this, listener));
    }
}
