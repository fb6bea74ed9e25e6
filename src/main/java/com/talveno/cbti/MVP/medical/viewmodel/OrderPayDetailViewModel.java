/*
 * Loads the order detail for a given revisit id into the base result; the request is enqueued
 * asynchronously and OrderDetailCallback handles the reply.
 */
package com.talveno.cbti.MVP.medical.viewmodel;

import android.app.Application;
import android.support.annotation.NonNull;

import com.talveno.cbti.MVP.medical.model.OrderDetailModel;
import com.talveno.cbti.MVP.viewmodel.BaseViewModel;
import com.talveno.cbti.retrofit.RetrofitSingleton;

public class OrderPayDetailViewModel extends BaseViewModel<OrderDetailModel> {

    public OrderPayDetailViewModel(@NonNull Application application) {
        super(application);
    }

    public void loadOrderDetail(String revisitid) {
        OrderDetailCallback callback = new OrderDetailCallback(this);
        RetrofitSingleton.get().getOrderInfo(revisitid).enqueue(callback);

    }
}
