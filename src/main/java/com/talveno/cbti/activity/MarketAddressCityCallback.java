/*
 * Handles the city list for the confirmed province. It rebuilds cities and cityNames, caches the
 * list by selectedProvinceId and selects the row matching the confirmed selectedCityId. When both
 * a city id and an area id are already confirmed, as after MarketAddressDetailCallback, it goes on
 * to request that city's areas, so the saved area can be selected next.
 */
package com.talveno.cbti.activity;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.talveno.cbti.model.CityModel;
import com.talveno.cbti.utils.JsonUtils;
import com.talveno.cbti.utils.http.Callback;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.List;

class MarketAddressCityCallback implements Callback {

    final MarketAdressActivity activity;

    MarketAddressCityCallback(MarketAdressActivity activity) {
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
        onCityListLoaded(result, code, (String) data);
    }

    public void onCityListLoaded(String result, String code, String data) {
        int j;
        int selectedRow;
        if (code.equals("200")) {
            activity.cityNames.clear();
            activity.cities.clear();
            List list = JSONObject.parseArray(JsonUtils.getSinglePara(data, "citylists"), CityModel.class);
            activity.cities.addAll(list);
            // Unlike the area callbacks, this caches the list even when it is empty, and adds no
            // placeholder row.
            activity.citiesByProvinceId.put(activity.selectedProvinceId, list);
            selectedRow = 0;
            // Last match wins; if nothing matches selectedCityId the row stays 0.
            for (j = 0; j < activity.cities.size(); j++) {
                if (activity.cities.get(j).cityid.equals(activity.selectedCityId)) {
                    selectedRow = j;
                }
                activity.cityNames.add(activity.cities.get(j).cityname);
            }

            activity.cityLoop.setItems(activity.cityNames);
            activity.cityLoop.setCurrentPosition(selectedRow);
            // The guard is needed because no placeholder is added, so an empty list would make
            // get(0) fail.
            if (!activity.cities.isEmpty()) {
                activity.selectedCityKey = activity.cities.get(selectedRow).cityid;
                activity.selectedCityName = activity.cities.get(selectedRow).cityname;
            }
            // The area request runs only when both ids are non-empty, so a fresh picker does not
            // load areas here.
            if (!TextUtils.isEmpty(activity.selectedCityId) && !TextUtils.isEmpty(activity.selectedAreaId)) {
                activity.requestAreasByCityId(activity.selectedCityId);
            }
        }
    }
}
