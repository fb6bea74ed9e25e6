/*
 * Shows VIP purchase records in a RecyclerView, or an in-layout empty view when there are none.
 * initView builds the presenter and adapter, initHttpData asks the presenter for records, and the
 * results come back through the BuyVipView callbacks showVipRecords or onLoadFailed. The adapter
 * holds the same vipList object that the activity refills, and refreshView reloads by calling
 * initHttpData again.
 */
package com.talveno.cbti.packagelv.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.talveno.cbti.R;
import com.talveno.cbti.activity.BaseActivity;
import com.talveno.cbti.packagelv.adapter.Adapterbuyvip;
import com.talveno.cbti.packagelv.contract.BuyVipView;
import com.talveno.cbti.packagelv.entity.BuyVipBean;
import com.talveno.cbti.packagelv.presenter.BuyVipPresenter;

import java.util.ArrayList;
import java.util.List;

public class BuyViphistoryActivity extends BaseActivity implements BuyVipView {

    BuyVipPresenter presenter;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.view_no_data)
    View view_nodata;
    Adapterbuyvip adapter;
    /**
     * The adapter is given this exact list object, so it must be changed in place rather than
     * reassigned, or the adapter would keep showing the old one.
     */
    List<BuyVipBean> vipList = new ArrayList<>();


    @Override
    protected int getContentLayoutRes() {
        return R.layout.activity_buy_viphistory;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        setMyTitle("会员购买");
        setupViews();
    }

    /**
     * The presenter is created here, so initHttpData depends on initView having run first.
     */
    private void setupViews() {
        presenter = new BuyVipPresenter(this);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        adapter = new Adapterbuyvip(R.layout.itembuyviphistory, vipList);
        recyclerview.setAdapter(adapter);
    }

    @Override
    protected void initHttpData() {
        presenter.loadVipRecords(this, null);
    }

    @Override
    public void showVipRecords(List<BuyVipBean> list) {
        // Called for every result, including an empty one, before choosing between the list and
        // the empty view.
        showHaveDateView();
        // Null and an empty list are treated the same; earlier records stay in vipList and are
        // only hidden.
        if (list == null || list.size() == 0) {
            view_nodata.setVisibility(View.VISIBLE);
            recyclerview.setVisibility(View.GONE);
        } else {
            view_nodata.setVisibility(View.GONE);
            recyclerview.setVisibility(View.VISIBLE);
            // Replaces the records already shown with the loaded ones on each refreshView().
            vipList.clear();
            vipList.addAll(list);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onLoadFailed() {
        // On a failed load the base activity's no-data state is shown instead of this layout's own
        // empty view.
        showNoDateView();
    }

    @Override
    protected void refreshView() {
        super.refreshView();
        initHttpData();
    }
}
