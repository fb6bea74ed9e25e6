/*
 * Opens PaymentActivity for an unpaid visit order. On tap it builds a PaymentData from the order's
 * price and favour, fixed type codes and a JSON string of PhoneCallModel. That model is made from
 * the parent callback's roundId and the doctor name. The PaymentData is passed as the paymentData
 * extra.
 */
package com.talveno.cbti.activity;

import android.content.Intent;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.talveno.cbti.model.PaymentData;
import com.talveno.cbti.model.PhoneAppointStateData;
import com.talveno.cbti.model.PhoneCallModel;

class PayClickListener implements View.OnClickListener {
    final PhoneAppointStateData stateData;

    final AppointDetailCallback parent;

    PayClickListener(AppointDetailCallback parent, PhoneAppointStateData data) {
        this.parent = parent;
        this.stateData = data;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(parent.activity,PaymentActivity.class);
        String price = stateData.getPrice();
        String doctorname = stateData.getDoctorname();
        String favour = stateData.getFavour();
        // Price and favour come from the data held when the listener was made, not from a fresh
        // load at tap time.
        PaymentData paymentData = new PaymentData("visit_ask",price,favour,"ZX","ZX_3","0", JSONObject.toJSONString(new PhoneCallModel(parent.roundId,doctorname)));
        intent.putExtra("paymentData",paymentData);
        parent.activity.startActivity(intent);
    }
}
