/*
 * Requests the doctor video init endpoint with the caller's map, registering MainSleepClassModel
 * with HttpUtils and handing the result to a SleepClassCallback that wraps the listener.
 */
package com.talveno.cbti.MVP.presenter;

import com.talveno.cbti.MVP.model.MainSleepClassModel;
import com.talveno.cbti.activity.BaseActivity;
import com.talveno.cbti.utils.http.HttpUtils;

import java.util.Map;

public class DoctorVideoModel implements MapRequester {

    @Override
    public void request3(Map map, BaseActivity baseActivity, RequestListener listener) {
        HttpUtils httpUtils = new HttpUtils(baseActivity);
        httpUtils.setBaseActivity(baseActivity);
        httpUtils.setFastParseJsonType(1, MainSleepClassModel.class);
        httpUtils.request("https://api.example/v3/patient/DoctorVideo/init", map, new SleepClassCallback(this, listener));
    }
}
