/*
 * Lists the user's mall orders. The page starts with all content views hidden, and initHttpData
 * requests the order list. showOrders fills the RecyclerView with the result through
 * MyOrderAdapter, and refreshView re-runs the same request.
 */
package com.talveno.cbti.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.talveno.cbti.R;
import com.talveno.cbti.adapter.recyclerview.MyOrderAdapter;
import com.talveno.cbti.model.MyOrderItemModel;
import com.talveno.cbti.utils.http.HttpUtils;

import java.util.HashMap;
import java.util.List;

/**
 * 我的订单
 */
public class MyOrderActivity extends BaseActivity {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.ll_no_data)
    LinearLayout ll_no_data;

    @Override
    protected int getContentLayoutRes() {
        return R.layout.activity_my_order;
    }

    @Override
    protected void initView() {
        setMyTitle("商城订单");
        goneAllView();
    }

    @Override
    protected void initHttpData() {
        HttpUtils httpUtils = new HttpUtils(this);
        httpUtils.setBaseActivity(this);
        HashMap paramsMap = new HashMap<>();
        // Parse type 2 maps the response to MyOrderItemModel items, which MyOrderListCallback
        // receives.
        httpUtils.setFastParseJsonType(2, MyOrderItemModel.class);
        httpUtils.request("https://service.app-backend.example/v3/patient/Mall/myOrder", paramsMap, new MyOrderListCallback(this));
    }

    @Override
    protected void refreshView() {
        super.refreshView();
        // A refresh repeats the order request with the same empty parameters.
        initHttpData();
    }

    /**
     * Builds a new vertical layout manager and adapter on every call, so each result replaces the
     * list shown before instead of adding to it. Item taps go to MyOrderItemClickListener.
     */
    final void showOrders(List<MyOrderItemModel> dataList) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerview.setLayoutManager(layoutManager);
        MyOrderAdapter adapter = new MyOrderAdapter(this, dataList);
        adapter.setOnItemClickListener(new MyOrderItemClickListener(this));
        recyclerview.setAdapter(adapter);
    }
}
