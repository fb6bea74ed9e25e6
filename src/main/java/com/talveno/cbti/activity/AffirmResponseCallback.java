/*
 * Handles the reply to a request made by AffirmActivity and fills the activity's address area from
 * it. On code "200" it parses the body into MarketAffirmModel and stores the order type. It then
 * either shows the no-address panel or fills and shows the address panel with receiver, phone and
 * a joined address line, and records the address id. The start, failure and finish callbacks do
 * nothing.
 */
package com.talveno.cbti.activity;

import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.talveno.cbti.model.MarketAdressModel;
import com.talveno.cbti.model.MarketAffirmModel;
import com.talveno.cbti.utils.JsonUtils;
import com.talveno.cbti.utils.http.Callback;
import com.yanzhenjie.nohttp.rest.Response;

class AffirmResponseCallback implements Callback {
    final AffirmActivity activity;

    AffirmResponseCallback(AffirmActivity affirmActivity) {
        activity = affirmActivity;
    }
@Override
public void onSucceed(String result, String code, Object data) {
    // data is cast to String, so any other type throws ClassCastException here.
    handleAddressResponse(result, code, (String) data);
}

public void handleAddressResponse(String result, String code, String data) {
    if (code.equals("200")) {

        MarketAffirmModel marketAffirmModel = JSONObject.parseObject(data,
                MarketAffirmModel.class);

        activity.orderType = marketAffirmModel.protype;

        // The raw "address" value is compared as text: only a literal "[]" (an empty JSON array)
        // counts as no address, and any other text takes the fill-in branch.
        String addstr = JsonUtils.getSinglePara(data, "address");
        // The decrement control is disabled on every "200" reply, whether or not an address is
        // present.
        activity.affirmProductJianClick.setEnabled(false);
        if (addstr.equals("[]")) {

            activity.affirmNoAdressShow.setVisibility(View.VISIBLE);
            activity.affirmHaveAdressShow.setVisibility(View.GONE);
        } else {

            activity.affirmNoAdressShow.setVisibility(View.GONE);
            activity.affirmHaveAdressShow.setVisibility(View.VISIBLE);


            MarketAdressModel marketAdressModel = marketAffirmModel.address;
            activity.affirmName.setText("收货人： " + marketAdressModel.name);
            activity.affirmTel.setText(marketAdressModel.mobile);

            // The parts are joined with no separator, so province A, city B, area C and street D
            // show as the label followed by ABCD.
            activity.affirmAdress.setText("收货地址： " + marketAdressModel.provincename + marketAdressModel.cityname
                    + marketAdressModel.areaname + marketAdressModel.address);
            // addressId changes only on this branch; after a "[]" reply it keeps its earlier
            // value.
            activity.addressId = marketAdressModel.addressid;

        }
    }

}

public void onStart(int what) {
}

public void onFailed(int what, Response response) {
}

public void onFinish(int what) {
}
}
