/*
 * Handles a reply with one province's city list. It rebuilds the city wheel, caches the list under
 * provinceId and selects the city whose id equals cityId, or the first city if none does. When
 * both cityId and areaId are set, it then calls fetchCityAreas with cityId.
 */
package com.talveno.cbti.MVP.fragment;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.talveno.cbti.model.CityModel;
import com.talveno.cbti.utils.JsonUtils;
import com.talveno.cbti.utils.http.Callback;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.List;

class CityResponseCallback
        implements Callback {

    CityResponseCallback(MedicalPatientAddressFragment fragment) {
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
        handleCityResponse(result, code, (String) data);
    }

    public void handleCityResponse(String result, String code, String data) {
        // A code other than "200" changes nothing.
        if (code.equals("200")) {
            this.fragment.cityNames.clear();
            this.fragment.cityModels.clear();
            List<CityModel> cities = JSONObject.parseArray(JsonUtils.getSinglePara(data, "citylists"), CityModel.class);
            this.fragment.cityModels.addAll(cities);
            // The list is cached under provinceId, not under selectedProvinceId as
            // CityAreaResponseCallback does.
            this.fragment.cityModelsByProvince.put(this.fragment.provinceId, cities);
            int selectedIndex = 0;
            int i = 0;
            // The match rule is the same as in the area loops: the last matching cityid wins, and
            // no match keeps index 0. For example, a cityId of 12 among ids 11, 12 and 13 gives
            // index 1.
            while (i < this.fragment.cityModels.size()) {
                if (this.fragment.cityModels.get(i).cityid.equals(this.fragment.cityId)) {
                    selectedIndex = i;
                }
                this.fragment.cityNames.add(this.fragment.cityModels.get(i).cityname);
                i += 1;
            }
            this.fragment.cityLoop.setItems(this.fragment.cityNames);
            this.fragment.cityLoop.setCurrentPosition(selectedIndex);
            // The id and the name are both read from cityModels at the chosen index, so they
            // always describe the same entry.
            this.fragment.selectedCityId = this.fragment.cityModels.get(selectedIndex).cityid;
            this.fragment.selectedCityName = this.fragment.cityModels.get(selectedIndex).cityname;
            // TextUtils.isEmpty treats null and "" alike, so both fields must be non-null and
            // non-empty before the follow-up call is made.
            if ((!TextUtils.isEmpty(this.fragment.cityId)) && (!TextUtils.isEmpty(this.fragment.areaId))) {
                this.fragment.fetchCityAreas(this.fragment.cityId);
            }
        }
    }
}
