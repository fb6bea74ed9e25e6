/*
 * Requests a single SleepSchemeDaysModel and hands the reply to SleepSchemeDaysCallback. Unlike
 * the other presenters, this one gets its view through setView rather than its constructor.
 * setView must run before a reply arrives, because the callback calls methods on the view.
 */
package com.talveno.cbti.packagening.presenter;

import android.content.Context;

import com.talveno.cbti.packagening.entity.SleepSchemeDaysModel;
import com.talveno.cbti.packagening.view.SleepSchemeDaysView;
import com.talveno.cbti.utils.http.HttpUtils;

import java.util.HashMap;
import java.util.Map;

public class SleepSchemeDaysPresenter {
    SleepSchemeDaysView view;
    private Context context;

    public SleepSchemeDaysPresenter(Context context) {
        this.context = context;
    }

    /**
     * Can be called again to switch views, since the callback reads this field when the reply
     * arrives, not when the request is sent.
     */
    public void setView(SleepSchemeDaysView view) {
        this.view = view;
    }

    public void loadSchemeDays(Context context, Map map) {
        HttpUtils httpUtils = new HttpUtils(context);
        httpUtils.setHandleError(false, context);
        if (map == null) {
            map = new HashMap();
        }
        // SleepSchemeDaysCallback casts the result to one SleepSchemeDaysModel.
        httpUtils.setFastParseJsonType(1, SleepSchemeDaysModel.class);
        httpUtils.request("https://api.backend.example/v3/patient/Cbtimanage/getCbtiProjectInfo", map, new SleepSchemeDaysCallback(this));
    }
}
