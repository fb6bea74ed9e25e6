/*
 * Lists alarm records for one device. initView reads the device id from the intent and subscribes
 * SleepBedListObserver to the view model's result. initHttpData asks the view model to load that
 * device's alarms. refreshList sets up the list on its first call and afterwards only notifies the
 * adapter.
 */
package com.talveno.cbti.activity;

import android.arch.lifecycle.ViewModelProviders;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;

import com.talveno.cbti.MVP.model.DeviceAlarmDataModel;
import com.talveno.cbti.MVP.viewmodel.SleepBedListViewModel;
import com.talveno.cbti.R;
import com.talveno.cbti.adapter.recyclerview.SleepBedListAdapter;

import java.util.ArrayList;
import java.util.List;

public class SleepBedListActivity extends BaseActivity {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    private String equipmentId;

    @Override
    protected int getContentLayoutRes() {
        return R.layout.activity_sleep_bed_list;
    }

    @Override
    protected boolean shouldUseWhiteStatus() {
        return false;
    }

    @Override
    protected void initView() {
        setMyTitle("异常警报");
        equipmentId = getIntent().getStringExtra("equipmentid");
        initViewModel();
    }

    @Override
    protected void initHttpData() {
        viewModel.loadAlarms(equipmentId);
    }

    SleepBedListViewModel viewModel;

    private void initViewModel() {
        // The view model is scoped to this activity, so it survives a configuration change. The
        // observer receives results only while the activity is at least started.
        viewModel = ViewModelProviders.of(this).get(SleepBedListViewModel.class);
        viewModel.getResult().observe(this, new SleepBedListObserver(SleepBedListActivity.this));
    }

    private SleepBedListAdapter adapter;
    List<DeviceAlarmDataModel> alarmList = new ArrayList<>();

    final void refreshList() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
            return;
        }
        LinearLayoutManager manager = new LinearLayoutManager(SleepBedListActivity.this);
        recyclerview.setLayoutManager(manager);
        // The adapter is given the same alarmList instance, and later calls only notify it.
        adapter = new SleepBedListAdapter(alarmList);
        recyclerview.setAdapter(adapter);
        adapter.setOnItemCLickListener(new SleepBedListItemClickListener(SleepBedListActivity.this));
    }
}
