/*
 * Two-step payment. requestPayment posts the purchase fields, and OrderCallback stores the
 * returned OrderData as the result. confirmPayment then sends that order's data with the
 * currentPayment string, so it works only after requestPayment's reply has arrived.
 */
package com.talveno.cbti.MVP.medical.viewmodel;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.talveno.cbti.MVP.viewmodel.BaseViewModel;
import com.talveno.cbti.model.OrderData;
import com.talveno.cbti.model.PaymentData;
import com.talveno.cbti.retrofit.RetrofitSingleton;

public class MedicalPaymentViewModel extends BaseViewModel<OrderData> {

    public MutableLiveData<String> payResult = new MutableLiveData<>();

    public MedicalPaymentViewModel(@NonNull Application application) {
        super(application);
    }

    public void requestPayment(PaymentData data) {


        OrderCallback orderCallback = new OrderCallback(this);

        // The PaymentData fields are passed one by one in this order: amount, favour, the two buy
        // types, coupon id, extra.
        RetrofitSingleton.get().getPaymentInfo(data.getAmount(), data.getFavour(),
                data.getBuytype1(), data.getBuytype2(), data.getCouponid(), data.getExtra())
                .enqueue(orderCallback);


    }

    public void confirmPayment(String currentPayment) {
        PaymentResultCallback resultCallback = new PaymentResultCallback(this);
        // Throws NullPointerException if no OrderData has been stored yet.
        RetrofitSingleton.get().confirmPay(getResult().getValue().getOrderinfo().getOrderdata(),
                currentPayment).enqueue(resultCallback);
    }


}
