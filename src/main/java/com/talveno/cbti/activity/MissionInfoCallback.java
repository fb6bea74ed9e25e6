/*
 * Fills MissionInfoActivity from a successful mission response. Three labels get nextstage, the
 * type inside the nextreward object, and finish, while the lists array is parsed into
 * MissionInfoModel items and passed to setupGrid. Other callbacks do nothing.
 */
package com.talveno.cbti.activity;

import com.alibaba.fastjson.JSONObject;
import com.talveno.cbti.model.MissionInfoModel;
import com.talveno.cbti.utils.JsonUtils;
import com.talveno.cbti.utils.http.Callback;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.List;

/**
 * 初始化回调
 */
class MissionInfoCallback implements Callback {
    final MissionInfoActivity activity;

    MissionInfoCallback(MissionInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart(int what) {

    }

    @Override
    public void onSucceed(String result, String code, Object data) {
        handleMissionResult(result, code, (String) data);
    }

    public void handleMissionResult(String result, String code, String dataJson) {
        // On any code other than "200", the labels and grid keep their previous contents.
        if (code.equals("200")) {
            String nextstage = JsonUtils.getSinglePara(dataJson, "nextstage");
            String nextreward = JsonUtils.getSinglePara(dataJson, "nextreward");
            // nextreward is itself a JSON object string, so type needs a second lookup; for
            // example, {"nextreward":{"type":X}} gives X.
            String type = JsonUtils.getSinglePara(nextreward, "type");
            String finish = JsonUtils.getSinglePara(dataJson, "finish");
            activity.missionInfoMissionNum1.setText(nextstage);
            activity.missionInfoMissionJiang.setText(type);
            // The three values are shown as raw strings with no formatting or default when a key
            // is absent.
            activity.missionInfoMissionNum2.setText(finish);

            String missions = JsonUtils.getSinglePara(dataJson, "lists");
            // A new list is parsed on every successful response and handed whole to setupGrid.
            final List<MissionInfoModel> data = JSONObject.parseArray(missions, MissionInfoModel.class);
            //设置gridview
            activity.setupGrid(data);
        }
    }

    @Override
    public void onFailed(int what, Response response) {

    }

    @Override
    public void onFinish(int what) {

    }
}
