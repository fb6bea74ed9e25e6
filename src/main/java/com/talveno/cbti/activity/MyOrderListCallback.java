/*
 * Loads the order list returned by a request into MyOrderActivity. It shows the recycler view with
 * the orders, or the ll_no_data placeholder when the list is empty.
 */
package com.talveno.cbti.activity;

import android.view.View;

import com.talveno.cbti.model.MyOrderItemModel;
import com.talveno.cbti.utils.http.Callback;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.List;

class MyOrderListCallback implements Callback<List<MyOrderItemModel>> {
    private final MyOrderActivity activity;

    MyOrderListCallback(MyOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart(int what) {

    }

    @Override
    public void onSucceed(String tag, String code, List<MyOrderItemModel> object) {
        onOrdersLoaded(tag, code, object);
    }

    @Override
    public void onFailed(int what, Response response) {

    }

    @Override
    public void onFinish(int what) {

    }

    /**
     * Only code "200" is handled. Emptiness is judged by the string form "[]" of an empty standard
     * list. For example, three orders show recyclerview and call showOrders, while no orders hide
     * it and show ll_no_data.
     */
    public void onOrdersLoaded(String tag, String code, List<MyOrderItemModel> data) {
        if (code.equals("200")) {
            if (!data.toString().equals("[]")) {
                activity.recyclerview.setVisibility(View.VISIBLE);
                activity.ll_no_data.setVisibility(View.GONE);
                activity.showOrders(data);
            } else {
                activity.recyclerview.setVisibility(View.GONE);
                activity.ll_no_data.setVisibility(View.VISIBLE);
            }

        }
    }
}
