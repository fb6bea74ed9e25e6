/*
 * Fetches the training video list from TrainVideo/init and hands it to TrainVideoCallback, which
 * forwards the parsed model to the listener.
 */
package com.talveno.cbti.MVP.presenter;

import com.talveno.cbti.MVP.model.MainTrainVideoListModel;
import com.talveno.cbti.activity.BaseActivity;
import com.talveno.cbti.utils.http.HttpUtils;

import java.util.Map;

public class TrainVideoPresenter implements MapRequester {
    
    
    @Override
    public void request3(Map map, BaseActivity baseActivity, RequestListener callback) {
        HttpUtils helper = new HttpUtils(baseActivity);
        helper.setBaseActivity(baseActivity);
        // Mode 1 with MainTrainVideoListModel is the type TrainVideoCallback casts data to.
        helper.setFastParseJsonType(1, MainTrainVideoListModel.class);
        helper.request("https://api.backend.example/v3/patient/TrainVideo/init", map,  new TrainVideoCallback(this, callback));
    }
    
}
