/*
 * Coupon list screen. When opened from a push, initView first marks the matching locally stored
 * message as read, then reads two business-type filters from the intent. initHttpData sends those
 * filters to the coupon endpoint with a callback that receives the result, and refreshView repeats
 * that request. showCoupons replaces the list's layout manager and adapter with new ones built
 * from the given list, so each call redraws the list from scratch.
 */
package com.talveno.cbti.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.talveno.cbti.R;
import com.talveno.cbti.adapter.recyclerview.MyCouponsAdapter;
import com.talveno.cbti.greendao.ActiveMessageDao;
import com.talveno.cbti.model.ActiveMessage;
import com.talveno.cbti.model.CouponsModel;
import com.talveno.cbti.utils.db.GreenDaoDBUtil;
import com.talveno.cbti.utils.http.HttpUtils;
import com.talveno.cbti.view.scrollview.MyScrollview;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 优惠券列表
 * 我的优惠券
 */

public class MyCouponsListActivity extends BaseActivity {

    /**
     * These start as empty strings, so the request never sends null even if it runs before
     * initView fills them.
     */
    String bustype1 = "";
    String bustype2 = "";

    @BindView(R.id.myscrollview)
    MyScrollview myscrollview;
    @BindView(R.id.ll_no_data)
    LinearLayout ll_no_data;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;


    @Override
    protected void initView() {
        //推送
        Intent intent = getIntent();
        int ispush = intent.getIntExtra("ispush", 0);
        // Only an ispush of 1 takes this path, and the push payload must then be present as JSON
        // describing an ActiveMessage.
        if (ispush == 1) {
            String pushjson = intent.getStringExtra("pushjson");
            ActiveMessage activeMessage = JSONObject.parseObject(pushjson, ActiveMessage.class);
            ActiveMessageDao activeMessageDao = GreenDaoDBUtil.getDaoSession().getActiveMessageDao();

            //查询本地是否有这条消息，有则标记为已读
            ActiveMessage activeMessage1 = activeMessageDao.queryBuilder().where(ActiveMessageDao.Properties.messagekey.eq(activeMessage.getMessagekey())).unique();
            if (activeMessage1 != null) {
                activeMessage1.setReaded("1");
                activeMessageDao.update(activeMessage1);
            }
        }

        setStatueBarColor("#FFFFFF");
        setMyTitle("优惠券");

        // The local variable shadows the field; a missing extra becomes "", so both filters always
        // hold a string.
        String bustype1 = getIntent().getStringExtra("bustype1");
        this.bustype1 = bustype1 == null ? "" : bustype1;

        String bustype2 = getIntent().getStringExtra("bustype2");
        this.bustype2 = bustype2 == null ? "" : bustype2;


    }

    @Override
    protected void initHttpData() {
        HttpUtils http = new HttpUtils(this);
        Map<String, String> params = new HashMap<>();
        params.put("bustype1", bustype1);
        params.put("bustype2", bustype2);
        http.setFastParseJsonType(2, CouponsModel.class);
        http.request("https://app.backend.example/v3/patient/Vip/coupons", params, new CouponsListCallback(this));
    }

    @Override
    protected void refreshView() {
        super.refreshView();
        // Refreshing reuses the filters stored at start-up, so the same coupon query is sent
        // again.
        initHttpData();
    }

    @Override
    protected int getContentLayoutRes() {
        return R.layout.activity_my_coupons_list;
    }

    final void showCoupons(List<CouponsModel> couponsModels) {

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerview.setLayoutManager(layoutManager);
        // A new adapter on every call means no state from an earlier list carries over.
        MyCouponsAdapter adapter = new MyCouponsAdapter(couponsModels);
        adapter.setOnItemClickListener(new CouponsItemClickListener(this));
        recyclerview.setAdapter(adapter);
    }


    @OnClick({R.id.ll_to_get_coupons, R.id.ll_get_coupons})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_to_get_coupons:
                break;
            case R.id.ll_get_coupons:
                break;
        }
    }
}
