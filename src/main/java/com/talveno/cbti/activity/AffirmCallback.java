/*
 * Handles the order-confirmation response and fills AffirmActivity's screen from it. On status
 * "200" it parses the payload into MarketAffirmModel. It writes orderType, addressId and price
 * back onto the activity it was built with, then sets visibility, colours and texts of the address
 * and product views. Any other status, and the failure, start and finish hooks, leave the screen
 * untouched.
 */
package com.talveno.cbti.activity;

import android.graphics.Color;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.talveno.cbti.model.MarketAdressModel;
import com.talveno.cbti.model.MarketAffirmModel;
import com.talveno.cbti.utils.JsonUtils;
import com.talveno.cbti.utils.http.Callback;
import com.yanzhenjie.nohttp.rest.Response;

class AffirmCallback implements Callback {
    final AffirmActivity activity;

    AffirmCallback(AffirmActivity affirmActivity) {
        this.activity = affirmActivity;
    }

    @Override
    public void onSucceed(String result, String code, Object data) {
        // The data object is cast to String, so a payload of any other type throws
        // ClassCastException before parsing.
        handleAffirmResult(result, code, (String) data);
    }

    public void handleAffirmResult(String result, String code, String data) {
        if (code.equals("200")) {
            MarketAffirmModel marketAffirmModel = JSONObject.parseObject(data, MarketAffirmModel.class);
            // orderType is stored on the activity before it is compared, so a missing protype
            // leaves it null and the equals call throws; type "1" hides the whole address area.
            this.activity.orderType = marketAffirmModel.protype;
            if (this.activity.orderType.equals("1")) {
                this.activity.affirmAdressShow.setVisibility(View.GONE);
            } else {
                this.activity.affirmAdressShow.setVisibility(View.VISIBLE);
            }
            String addressJson = JsonUtils.getSinglePara(data, "address");
            // The decrement control is disabled on every successful load, whichever address branch
            // runs below.
            this.activity.affirmProductJianClick.setEnabled(false);
            // The address is checked by its raw JSON text: exactly "[]" means no saved address, so
            // the empty-state view shows and addressId keeps its earlier value.
            if (addressJson.equals("[]")) {
                this.activity.affirmNoAdressShow.setVisibility(View.VISIBLE);
                this.activity.affirmHaveAdressShow.setVisibility(View.GONE);
            } else {
                this.activity.affirmNoAdressShow.setVisibility(View.GONE);
                this.activity.affirmHaveAdressShow.setVisibility(View.VISIBLE);
                MarketAdressModel marketAdressModel = marketAffirmModel.address;
                this.activity.affirmName.setText(marketAdressModel.name);
                this.activity.affirmTel.setText(marketAdressModel.mobile);
                // The four parts are joined with no separator, so "A", "B", "C" and "D" give
                // "ABCD"; a null part is appended as the text "null".
                this.activity.affirmAdress.setText(new StringBuilder(String.valueOf(marketAdressModel.provincename)).append(marketAdressModel.cityname).append(marketAdressModel.areaname).append(marketAdressModel.address).toString());
                this.activity.addressId = marketAdressModel.addressid;
            }
            Glide.with(this.activity).load(marketAffirmModel.productpic).into(this.activity.affirmProductImg);
            // All three prices must be numeric strings; Float.parseFloat throws
            // NumberFormatException on other text or NullPointerException on null, and the
            // remaining views are then not updated.
            float smbPrice = Float.parseFloat(marketAffirmModel.smbprice);
            this.activity.price = Float.parseFloat(marketAffirmModel.unitprice);
            float extraPrice = Float.parseFloat(marketAffirmModel.extraprice);
            // The plus sign between the two prices shows only when both are non-zero: smbprice
            // "10" with unitprice "5.5" shows it, while smbprice "0" hides it.
            if (smbPrice == 0.0f || this.activity.price == 0.0f) {
                this.activity.affirmProductJia.setVisibility(View.GONE);
            } else {
                this.activity.affirmProductJia.setVisibility(View.VISIBLE);
            }
            // A zero price greys its label with #BABABA and hides its amount block; a non-zero
            // price uses #666666 and shows the amount as the raw response string, not the parsed
            // float.
            if (smbPrice == 0.0f) {
                this.activity.affirmProductSmb.setTextColor(Color.parseColor("#BABABA"));
                this.activity.affirmProductZ.setVisibility(View.GONE);
            } else {
                this.activity.affirmProductSmb.setTextColor(Color.parseColor("#666666"));
                this.activity.affirmProductZ.setVisibility(View.VISIBLE);
                this.activity.affirmProductZText.setText(marketAffirmModel.smbprice);
            }
            if (this.activity.price == 0.0f) {
                this.activity.affirmProductMoney.setTextColor(Color.parseColor("#BABABA"));
                this.activity.affirmProductQian.setVisibility(View.GONE);
            } else {
                this.activity.affirmProductMoney.setTextColor(Color.parseColor("#666666"));
                this.activity.affirmProductQian.setVisibility(View.VISIBLE);
                this.activity.affirmProductQianText.setText(marketAffirmModel.unitprice);
            }
            // Shipping only changes colour here; its text is set below for zero and non-zero
            // values alike.
            if (extraPrice == 0.0f) {
                this.activity.affirmProductYf.setTextColor(Color.parseColor("#BABABA"));
            } else {
                this.activity.affirmProductYf.setTextColor(Color.parseColor("#666666"));
            }
            this.activity.affirmProductName.setText(marketAffirmModel.productname);
            // The raw strings are shown, so "5.50" stays "5.50"; the two ¥ prefixes differ in
            // spacing.
            this.activity.affirmProductMoney.setText("¥  " + marketAffirmModel.unitprice);
            this.activity.affirmProductSmb.setText(marketAffirmModel.smbprice);
            this.activity.affirmProductYf.setText("¥  " + marketAffirmModel.extraprice);
            this.activity.affirmProductRMoney.setText("¥ " + marketAffirmModel.unitprice);
        }
    }

    @Override
    public void onFailed(int what, Response response) {

    }

    @Override
    public void onStart(int what) {

    }

    @Override
    public void onFinish(int what) {

    }
}
