/*
 * Handles a fresh area list after the user picks a different city. It rebuilds areas and areaNames
 * and caches non-empty results under the staged selectedCityKey, not the confirmed id. It always
 * resets the wheel and the staged area to the first row, because no earlier area choice applies to
 * a new city.
 */
package com.talveno.cbti.activity;

import com.alibaba.fastjson.JSONObject;
import com.talveno.cbti.model.AreaModel;
import com.talveno.cbti.utils.JsonUtils;
import com.talveno.cbti.utils.http.Callback;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.List;

class MarketAddressAreaUpdateCallback implements Callback {

    final MarketAdressActivity activity;

    MarketAddressAreaUpdateCallback(MarketAdressActivity activity) {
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
        onAreaListUpdated(result, code, (String) data);
    }

    public void onAreaListUpdated(String result, String code, String data) {
        if (code.equals("200")) {
            activity.areaNames.clear();
            activity.areas.clear();
            List list = JSONObject.parseArray(JsonUtils.getSinglePara(data, "arealists"), AreaModel.class);
            activity.areas.addAll(list);
            // An empty list gets a blank placeholder so get(0) below cannot fail. The placeholder
            // is never cached, so the city is fetched again next time.
            if (activity.areas.size() == 0) {
                activity.areas.add(new AreaModel("", ""));
            } else {
                activity.areasByCityId.put(activity.selectedCityKey, list);
            }

            for (int i = 0; i < activity.areas.size(); i++) {
                activity.areaNames.add(activity.areas.get(i).areaname);
            }

            activity.areaLoop.setItems(activity.areaNames);
            activity.areaLoop.setCurrentPosition(0);
            // Both values come from row 0, matching the wheel position set just above.
            activity.selectedAreaKey = activity.areas.get(0).areaid;
            activity.selectedAreaName = activity.areaNames.get(0);
        }
    }
}
