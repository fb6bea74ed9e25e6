/*
 * Turns a tap on an order row reported by MyOrderAdapter into navigation, opening
 * OrderInfoActivity for that row's order id.
 */
package com.talveno.cbti.activity;

import android.content.Intent;
import android.view.View;

import com.talveno.cbti.adapter.recyclerview.MyOrderAdapter;

class MyOrderItemClickListener implements MyOrderAdapter.MyOrderItemClickListener {
    private final MyOrderActivity activity;

    MyOrderItemClickListener(MyOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position, String orderId) {
        //跳转订单详情
        Intent intent = new Intent(activity, OrderInfoActivity.class);
        // OrderInfoActivity has to read the order id under this same "orderid" key.
        intent.putExtra("orderid", orderId);
        // Started from the order list activity, so the detail screen opens on top of it and Back
        // returns to the list.
        activity.startActivity(intent);
    }
}
