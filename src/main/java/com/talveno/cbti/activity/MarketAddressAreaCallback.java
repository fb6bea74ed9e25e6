/*
 * Handles the area list response for a city in the address picker. On code "200" it rebuilds the
 * activity's areas and areaNames lists and caches a non-empty result by city. It fills the area
 * wheel and selects the row whose id matches the confirmed selectedAreaId. The selected key and
 * name are only staged until the confirm button copies them over.
 */
package com.talveno.cbti.activity;

import com.alibaba.fastjson.JSONObject;
import com.talveno.cbti.model.AreaModel;
import com.talveno.cbti.utils.JsonUtils;
import com.talveno.cbti.utils.http.Callback;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.List;

class MarketAddressAreaCallback implements Callback {

    final MarketAdressActivity activity;

    MarketAddressAreaCallback(MarketAdressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailed(int what, Response response) {
    }

    @Override
    public void onFinish(int what) {
    }

    @Override
    public void onStart(int what) {
    }

    @Override
    public void onSucceed(String result, String code, Object data) {
        onAreaListLoaded(result, code, (String) data);
    }

    /**
     * Any code other than "200" leaves the lists, the cache and the wheel unchanged.
     */
    public void onAreaListLoaded(String result, String code, String data) {
        int j;
        int selectedRow;
        if (code.equals("200")) {
            activity.areaNames.clear();
            activity.areas.clear();
            List list = JSONObject.parseArray(JsonUtils.getSinglePara(data, "arealists"), AreaModel.class);
            activity.areas.addAll(list);
            // An empty result gets one blank AreaModel so the wheel has a row and
            // areas.get(selectedRow) below is valid. Only real lists are cached under
            // selectedCityId.
            if (activity.areas.size() == 0) {
                activity.areas.add(new AreaModel("", ""));
            } else {
                activity.areasByCityId.put(activity.selectedCityId, list);
            }

            selectedRow = 0;
            // The scan keeps the last matching row and falls back to 0. For example, with ids [a1,
            // a2, a3] and selectedAreaId a2 the row is 1.
            for (j = 0; j < activity.areas.size(); j++) {
                if (activity.areas.get(j).areaid.equals(activity.selectedAreaId)) {
                    selectedRow = j;
                }
                activity.areaNames.add(activity.areas.get(j).areaname);
            }

            activity.areaLoop.setItems(activity.areaNames);
            activity.areaLoop.setCurrentPosition(selectedRow);
            // Stages the chosen row as the pending area; MarketAddressConfirmClickListener later
            // copies selectedAreaKey into selectedAreaId.
            activity.selectedAreaName = activity.areas.get(selectedRow).areaname;
            activity.selectedAreaKey = activity.areas.get(selectedRow).areaid;
        }
    }
}
