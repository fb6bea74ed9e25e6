/*
 * Handles a network reply that carries one city's area list. It loads that list into the address
 * fragment's area wheel, its name and model lists, its per-city cache and its selected area. Only
 * onSucceed does any work, because the start, finish and failure hooks are empty, so a failed
 * request leaves the wheel as it was.
 */
package com.talveno.cbti.MVP.fragment;

import com.alibaba.fastjson.JSONObject;
import com.talveno.cbti.model.AreaModel;
import com.talveno.cbti.utils.JsonUtils;
import com.talveno.cbti.utils.http.Callback;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.List;

class AreaResponseCallback
        implements Callback {

    AreaResponseCallback(MedicalPatientAddressFragment fragment) {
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
        // The payload is cast to String, so a payload of any other type throws ClassCastException
        // here.
        handleAreaResponse(result, code, (String) data);
    }

    public void handleAreaResponse(String result, String code, String data) {
        // Any code other than "200" leaves every list and selection untouched.
        if (code.equals("200")) {
            this.fragment.areaNames.clear();
            this.fragment.areaModels.clear();
            List<AreaModel> areas = JSONObject.parseArray(JsonUtils.getSinglePara(data, "arealists"), AreaModel.class);
            this.fragment.areaModels.addAll(areas);
            // An empty reply gets a placeholder with an empty id and name, so the wheel and the
            // index-0 reads below still have an entry. Only a non-empty list is cached under
            // selectedCityId, so an empty city is requested again the next time it is picked.
            if (this.fragment.areaModels.size() == 0) {
                this.fragment.areaModels.add(new AreaModel("", ""));
            } else {
                this.fragment.areaModelsByCity.put(this.fragment.selectedCityId, areas);
            }
            int i = 0;
            while (i < this.fragment.areaModels.size()) {
                this.fragment.areaNames.add(this.fragment.areaModels.get(i).areaname);
                i += 1;
            }
            this.fragment.areaLoop.setItems(this.fragment.areaNames);
            this.fragment.areaLoop.setCurrentPosition(0);
            // The first area becomes the selection, which matches the wheel position set just
            // above.
            this.fragment.selectedAreaId = this.fragment.areaModels.get(0).areaid;
            this.fragment.selectedAreaName = this.fragment.areaNames.get(0);
        }
    }
}
