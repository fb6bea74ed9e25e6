/*
 * Handles a reply that carries both a city list and one city's area list, together with the ids of
 * the city and area to select. It clears both wheels and caches the cities under
 * selectedProvinceId and the areas under the returned city id. It then moves each wheel to its
 * matching entry and stores the chosen names.
 */
package com.talveno.cbti.MVP.fragment;

import com.alibaba.fastjson.JSONObject;
import com.talveno.cbti.model.AreaModel;
import com.talveno.cbti.model.CityModel;
import com.talveno.cbti.utils.JsonUtils;
import com.talveno.cbti.utils.http.Callback;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.List;

class CityAreaResponseCallback
        implements Callback {

    CityAreaResponseCallback(MedicalPatientAddressFragment fragment) {
        this.fragment = fragment;
    }

    final MedicalPatientAddressFragment fragment;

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
        handleCityAreaResponse(result, code, (String) data);
    }

    public void handleCityAreaResponse(String result, String code, String data) {
        // Any other code leaves both wheels and all selections as they were.
        if (code.equals("200")) {
            fragment.cityNames.clear();
            this.fragment.cityModels.clear();
            this.fragment.areaNames.clear();
            this.fragment.areaModels.clear();
            // The selected ids are taken from the reply itself and replace whatever the wheels
            // held. Below, they serve both as the cache key and as the value each loop matches
            // against.
            this.fragment.selectedCityId = JsonUtils.getSinglePara(data, "cityid");
            this.fragment.selectedAreaId = JsonUtils.getSinglePara(data, "areaid");
            List<CityModel> cities = JSONObject.parseArray(JsonUtils.getSinglePara(data, "citylists"), CityModel.class);
            this.fragment.cityModels.addAll(cities);
            this.fragment.cityModelsByProvince.put(this.fragment.selectedProvinceId, cities);
            List<AreaModel> areas = JSONObject.parseArray(JsonUtils.getSinglePara(data, "arealists"), AreaModel.class);
            this.fragment.areaModels.addAll(areas);
            // an empty placeholder keeps the area wheel from being empty
            if (this.fragment.areaModels.size() == 0) {
                this.fragment.areaModels.add(new AreaModel("", ""));
            } else {
                // Only a non-empty list is cached, so the placeholder never enters
                // areaModelsByCity.
                this.fragment.areaModelsByCity.put(this.fragment.selectedCityId, areas);
            }
            int cityIndex = 0;
            int i = 0;
            // The loop keeps the index of the entry whose cityid equals selectedCityId. With no
            // match the index stays 0, and with duplicate ids the last match wins. For example,
            // ids 11 and 12 with a cityid of 12 give a cityIndex of 1.
            while (i < this.fragment.cityModels.size()) {
                if (this.fragment.cityModels.get(i).cityid.equals(this.fragment.selectedCityId)) {
                    cityIndex = i;
                }
                this.fragment.cityNames.add(this.fragment.cityModels.get(i).cityname);
                i += 1;
            }
            int areaIndex = 0;
            i = 0;
            while (i < this.fragment.areaModels.size()) {
                if (this.fragment.areaModels.get(i).areaid.equals(this.fragment.selectedAreaId)) {
                    areaIndex = i;
                }
                this.fragment.areaNames.add(this.fragment.areaModels.get(i).areaname);
                i += 1;
            }
            // Items are set before the positions, so each index refers to the newly built lists.
            this.fragment.cityLoop.setItems(this.fragment.cityNames);
            this.fragment.areaLoop.setItems(this.fragment.areaNames);
            this.fragment.cityLoop.setCurrentPosition(cityIndex);
            // Names are read at the chosen indexes, while the ids keep the values the reply gave.
            this.fragment.selectedCityName = this.fragment.cityNames.get(cityIndex);
            this.fragment.areaLoop.setCurrentPosition(areaIndex);
            this.fragment.selectedAreaName = this.fragment.areaNames.get(areaIndex);
        }
    }
}
