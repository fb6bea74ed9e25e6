/*
 * Fills the address form from one saved address's detail response, then starts the chain that
 * positions the region picker. It sets name, phone, region text, street and the default-address
 * toggle. It also sets the confirmed province, city and area ids and texts. Only after that does
 * it ask for the province's cities, whose callback in turn requests areas, each step selecting the
 * row that matches these ids.
 */
package com.talveno.cbti.activity;

import com.alibaba.fastjson.JSONObject;
import com.talveno.cbti.R;
import com.talveno.cbti.model.MarketAdressModel;
import com.talveno.cbti.utils.http.Callback;
import com.yanzhenjie.nohttp.rest.Response;

class MarketAddressDetailCallback implements Callback {

    final MarketAdressActivity activity;

    MarketAddressDetailCallback(MarketAdressActivity activity) {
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
        onDetailLoaded(result, code, (String) data);
    }

    public void onDetailLoaded(String result, String code, String data) {
        if (code.equals("200")) {
            MarketAdressModel marketadressmodel = JSONObject.parseObject(data, MarketAdressModel.class);
            activity.marketAdressAddName.setText(marketadressmodel.name);
            activity.marketAdressAddNumber.setText(marketadressmodel.mobile);
            activity.marketAdressAddAddressText.setText((new StringBuilder()).append(marketadressmodel.provincename).append(marketadressmodel.cityname).append(marketadressmodel.areaname).toString());
            activity.marketAdressAddAddressEdit.setText(marketadressmodel.address);
            // A status of "0" marks a non-default address; any other value marks the address as
            // default and shows the selected image.
            if (marketadressmodel.status.equals("0")) {
                activity.defaultChecked = false;
                activity.imgselect.setImageResource(R.mipmap.imgselecth);
            } else {
                activity.defaultChecked = true;
                activity.imgselect.setImageResource(R.mipmap.imgselectl);
            }
            // The province is found by name, so it must be present in provinceNames; its index is
            // used both for the wheel and for the provinces list.
            int provinceIndex = activity.provinceNames.indexOf(marketadressmodel.provincename);
            activity.provinceLoop.setCurrentPosition(provinceIndex);
            activity.spareText1 = marketadressmodel.provincename;
            activity.selectedProvinceId = activity.provinces.get(provinceIndex).areaid;
            // The ids must be set before requestCitiesByProvinceId, because the city and area
            // callbacks match their rows against them.
            activity.selectedCityId = marketadressmodel.cityid;
            activity.spareText2 = marketadressmodel.cityname;
            activity.selectedAreaId = marketadressmodel.areaid;
            activity.spareText3 = marketadressmodel.areaname;
            activity.requestCitiesByProvinceId();
        }
    }
}
