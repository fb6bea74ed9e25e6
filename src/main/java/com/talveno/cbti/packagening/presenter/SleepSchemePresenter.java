/*
 * Requests the list of sleep schemes and passes the reply to SleepSchemeCallback, which reaches
 * the view through this presenter.
 */
package com.talveno.cbti.packagening.presenter;

import android.content.Context;

import com.talveno.cbti.packagening.entity.SleepSchemeModel;
import com.talveno.cbti.packagening.view.SleepSchemeView;
import com.talveno.cbti.utils.http.HttpUtils;

import java.util.HashMap;
import java.util.Map;

public class SleepSchemePresenter {
    private static final String TAG = "SleepSchemePresenter";
    SleepSchemeView view;

    public SleepSchemePresenter(SleepSchemeView view) {
        this.view = view;
    }

    public void loadSchemes(Context context, Map map) {
        HttpUtils httpUtils = new HttpUtils(context);
        httpUtils.setHandleError(false, context);
        // A null map is sent as an empty parameter map.
        if (map == null) {
            map = new HashMap();
        }
        // This setting is paired with SleepSchemeCallback's cast to a List of SleepSchemeModel.
        httpUtils.setFastParseJsonType(2, SleepSchemeModel.class);
        httpUtils.request("https://api.backend.example/v3/patient/Cbtimanage/getCbtiProject", map, new SleepSchemeCallback(this));
    }
}
