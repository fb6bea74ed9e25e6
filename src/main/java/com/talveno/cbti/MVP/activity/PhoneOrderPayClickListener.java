/*
 * Starts payment for a phone-consultation order: each click builds a PaymentData from the order's
 * price, favour text and doctor name, and opens PaymentActivity with it under the paymentData
 * extra.
 */
package com.talveno.cbti.MVP.activity;

import android.content.Intent;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.talveno.cbti.activity.PaymentActivity;
import com.talveno.cbti.model.PaymentData;
import com.talveno.cbti.model.PhoneAppointStateData;
import com.talveno.cbti.model.PhoneCallModel;

class PhoneOrderPayClickListener implements View.OnClickListener {
  final PhoneOrderDescActivity activity;

  final PhoneAppointStateData data;

  PhoneOrderPayClickListener(PhoneOrderDescActivity activity, PhoneAppointStateData data) {
    this.activity = activity;
    this.data = data;
  }

  @Override
  public void onClick(View view) {
    Intent intent = new Intent(activity, PaymentActivity.class);
    String price = data.getPrice();
    String doctorName = data.getDoctorname();
    String productName = data.getFavour();
    // The last argument is a fastjson string of a PhoneCallModel built from the activity's busId
    // and the doctor name.
    PaymentData paymentData = new PaymentData("phone_ask", price, productName, "ZX", "ZX_2", "0",
        JSONObject.toJSONString(new PhoneCallModel(activity.busId, doctorName)));
    intent.putExtra("paymentData", paymentData);
    activity.startActivity(intent);
  }
}
