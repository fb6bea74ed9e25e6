/*
 * Opens PaymentActivity for a comment purchase. HsmCallback calls onSuccessful, which casts the
 * response to PaymentData and passes it to startCommentPayment, where it is tagged with pay type
 * "buycomment".
 */
package com.talveno.cbti.activity;

import android.content.Intent;

import com.talveno.cbti.model.PaymentData;
import com.talveno.cbti.retrofit.HsmCallback;

import retrofit2.Call;

class BuyCommentCallback extends HsmCallback {
    final CommunityInfoActivity activity;

    BuyCommentCallback(CommunityInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccessful(Call call, Object response) {
        PaymentData paymentData = (PaymentData) response;
        startCommentPayment(call, paymentData);
    }

    public void startCommentPayment(Call<PaymentData> call, PaymentData response) {

        Intent intent = new Intent(activity, PaymentActivity.class);
        // The pay type is set before putExtra, so the payment screen receives it along with the
        // rest of the data.
        response.setPayType("buycomment");
        intent.putExtra("paymentData", response);
        activity.startActivity(intent);
    }
}
