/*
 * Handles an area-list reply for the city in cityId. It rebuilds the area wheel, caches a
 * non-empty list under cityId and selects the area whose id equals areaId, falling back to the
 * first entry. Unlike AreaResponseCallback, it matches a stored area instead of always taking the
 * first one, and it keys the cache by cityId rather than selectedCityId.
 */
package com.talveno.cbti.MVP.fragment;

import com.alibaba.fastjson.JSONObject;
import com.talveno.cbti.model.AreaModel;
import com.talveno.cbti.utils.JsonUtils;
import com.talveno.cbti.utils.http.Callback;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.List;

class SavedAreaResponseCallback
        implements Callback {

    SavedAreaResponseCallback(MedicalPatientAddressFragment fragment) {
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
        handleSavedAreaResponse(result, code, (String) data);
    }

    public void handleSavedAreaResponse(String result, String code, String data) {
        // A code other than "200" leaves the area wheel and selection unchanged.
        if (code.equals("200")) {
            this.fragment.areaNames.clear();
            this.fragment.areaModels.clear();
            List<AreaModel> areas = JSONObject.parseArray(JsonUtils.getSinglePara(data, "arealists"), AreaModel.class);
            this.fragment.areaModels.addAll(areas);
            // An empty reply gets a blank placeholder so that index 0 exists for the reads below,
            // and the placeholder is not cached.
            if (this.fragment.areaModels.size() == 0) {
                this.fragment.areaModels.add(new AreaModel("", ""));
            } else {
                this.fragment.areaModelsByCity.put(this.fragment.cityId, areas);
            }
            int selectedIndex = 0;
            int i = 0;
            // With an areaId of "203" among ids "201" and "203", the index becomes 1. No match
            // keeps index 0, and with duplicate ids the last match wins.
            while (i < this.fragment.areaModels.size()) {
                if (this.fragment.areaModels.get(i).areaid.equals(this.fragment.areaId)) {
                    selectedIndex = i;
                }
                this.fragment.areaNames.add(this.fragment.areaModels.get(i).areaname);
                i += 1;
            }
            this.fragment.areaLoop.setItems(this.fragment.areaNames);
            this.fragment.areaLoop.setCurrentPosition(selectedIndex);
            this.fragment.selectedAreaName = this.fragment.areaModels.get(selectedIndex).areaname;
            this.fragment.selectedAreaId = this.fragment.areaModels.get(selectedIndex).areaid;
        }
    }
}
