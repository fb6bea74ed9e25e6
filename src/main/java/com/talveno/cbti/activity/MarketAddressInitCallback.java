/*
 * Handles a combined response giving the city list, the area list and the ids to preselect for the
 * staged province. On code "200" it clears all four picker lists and stages the returned cityid
 * and areaid. It caches cities by province and non-empty areas by city, then fills both wheels.
 * Rows are the ones matching the returned ids, and the matching names are staged for confirmation.
 */
package com.talveno.cbti.activity;

import com.alibaba.fastjson.JSONObject;
import com.talveno.cbti.model.AreaModel;
import com.talveno.cbti.model.CityModel;
import com.talveno.cbti.utils.JsonUtils;
import com.talveno.cbti.utils.http.Callback;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.List;

class MarketAddressInitCallback implements Callback {

    final MarketAdressActivity activity;

    MarketAddressInitCallback(MarketAdressActivity activity) {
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
        onAddressInitLoaded(result, code, (String) data);
    }

    public void onAddressInitLoaded(String result, String code, String data) {
        int areaRow;
        int cityRow;
        int k;
        if (code.equals("200")) {
            activity.cityNames.clear();
            activity.cities.clear();
            activity.areaNames.clear();
            activity.areas.clear();
            // The city key is set before the area cache put below, so the areas are stored under
            // the returned city id.
            activity.selectedCityKey = JsonUtils.getSinglePara(data, "cityid");
            activity.selectedAreaKey = JsonUtils.getSinglePara(data, "areaid");
            List cityList = JSONObject.parseArray(JsonUtils.getSinglePara(data, "citylists"), CityModel.class);
            activity.cities.addAll(cityList);
            // Cities are cached even when empty; cityNames.get(cityRow) further down needs at
            // least one city.
            activity.citiesByProvinceId.put(activity.selectedProvinceKey, cityList);
            List areaList = JSONObject.parseArray(JsonUtils.getSinglePara(data, "arealists"), AreaModel.class);
            activity.areas.addAll(areaList);
            // A blank placeholder keeps areaNames.get(areaRow) valid when the city has no areas;
            // only real lists are cached.
            if (activity.areas.size() == 0) {
                activity.areas.add(new AreaModel("", ""));
            } else {
                activity.areasByCityId.put(activity.selectedCityKey, areaList);
            }

            // Both start rows default to 0, and each scan keeps its last match. The area scan
            // starts at row 0 because areaRow is still 0 at that point.
            areaRow = 0;
            cityRow = 0;
            for (k = 0; k < activity.cities.size(); k++) {
                // With cities [c1, c2] and cityid c2, cityRow becomes 1, and the wheel and staged
                // name use that row.
                if (activity.cities.get(k).cityid.equals(activity.selectedCityKey)) {
                    cityRow = k;
                }
                activity.cityNames.add(activity.cities.get(k).cityname);
            }

            for (k = areaRow; k < activity.areas.size(); k++) {
                if (activity.areas.get(k).areaid.equals(activity.selectedAreaKey)) {
                    areaRow = k;
                }
                activity.areaNames.add(activity.areas.get(k).areaname);
            }

            // Items are set on both wheels before their positions, so each position refers to the
            // new list.
            activity.cityLoop.setItems(activity.cityNames);
            activity.areaLoop.setItems(activity.areaNames);
            activity.cityLoop.setCurrentPosition(cityRow);
            activity.selectedCityName = activity.cityNames.get(cityRow);
            activity.areaLoop.setCurrentPosition(areaRow);
            activity.selectedAreaName = activity.areaNames.get(areaRow);
        }
    }
}
