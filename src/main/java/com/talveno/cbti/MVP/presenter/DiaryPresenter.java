/*
 * Fetches diary sleep data from Sleepdata/diaryesDataForAPP and hands the raw response to
 * SleepReportCallback, which builds the chart model from it.
 */
package com.talveno.cbti.MVP.presenter;

import com.talveno.cbti.activity.BaseActivity;
import com.talveno.cbti.utils.http.HttpUtils;

import java.util.Map;

public class DiaryPresenter implements MapRequester {
    
    
    @Override
    public void request3(Map map, BaseActivity baseActivity, RequestListener callback) {
        HttpUtils helper = new HttpUtils(baseActivity);
        helper.setBaseActivity(baseActivity);
        // No parse type is set, so SleepReportCallback receives the String it takes apart itself.
        helper.request("https://api.backend.example/v3/patient/Sleepdata/diaryesDataForAPP", map,  new SleepReportCallback(this, callback));
    }
    
}
