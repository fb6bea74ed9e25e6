/*
 * Loads the patient's image-text records in initData and lists them through AdapterTuwen. The
 * records are copied into the same list the adapter was given, and an empty list switches to the
 * no-data view; a tap opens JumpActivity with the doctor's name as the title and the doctor id as
 * the target.
 */
package com.talveno.cbti.fragment;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talveno.cbti.R;
import com.talveno.cbti.packagelv.activity.JumpActivity;
import com.talveno.cbti.packagelv.adapter.AdapterTuwen;
import com.talveno.cbti.packagelv.entity.TuWenBean;
import com.talveno.cbti.utils.http.Callback;
import com.talveno.cbti.utils.http.HttpUtils;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The image-text consultation orders (the "图文咨询" tab of MyDoctorAskActivity, and ChatRongYunJumpActivity):
 * the patient's image-text records, as TuWenConsultationActivity lists them; a tap opens the chat with
 * that doctor.
 */
public class TwAskFragment extends BaseFragment {
    RecyclerView recycler;
    View viewNoData;
    /**
     * The single list shared with the adapter; showRecords refills it in place, so the adapter and
     * the click handler always see the same items.
     */
    final List<TuWenBean> tuwenList = new ArrayList<>();
    AdapterTuwen adapter;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_tu_wen_consultation;
    }

    @Override
    protected void initViews(View view) {
        hideTitleBar();
        recycler = (RecyclerView) view.findViewById(R.id.recycler);
        viewNoData = view.findViewById(R.id.view_no_data);
        recycler.setLayoutManager(new LinearLayoutManager(getHostContext()));
        adapter = new AdapterTuwen(R.layout.itemtuwen, tuwenList, getHostContext());
        recycler.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter quickAdapter, View v, int position) {
                Intent intent = new Intent(getHostContext(), JumpActivity.class);
                intent.putExtra("title", tuwenList.get(position).getDoctorname());
                intent.putExtra("targetId", tuwenList.get(position).getDoctorid());
                startActivity(intent);
            }
        });
    }

    @Override
    protected void initData() {
        HttpUtils httpUtils = new HttpUtils(getHostContext());
        Map<String, String> params = new HashMap<>();
        // Sets how the reply is parsed into TuWenBean objects, which arrive as the records
        // argument of onSucceed.
        httpUtils.setFastParseJsonType(2, TuWenBean.class);
        // The request carries an empty parameter map.
        httpUtils.request("https://service.example/v3/patient/Imgtext/getMyImgtextRecord", params, new Callback<List<TuWenBean>>() {
            @Override
            public void onStart(int what) {
            }

            @Override
            public void onSucceed(String result, String code, List<TuWenBean> records) {
                // Only code "200" updates the list; any other code leaves the previous rows and
                // views as they were.
                if ("200".equals(code)) {
                    showRecords(records);
                }
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                // A failed request takes the delayed no-data path instead of showRecords.
                showNoDataWithDelay();
            }

            @Override
            public void onFinish(int what) {
            }
        });
    }

    /**
     * Rebuilds the list and shows either the rows or the no-data view. For example, 0 records (or
     * null) leaves the list empty, so viewNoData becomes visible and the recycler is hidden.
     */
    void showRecords(List<TuWenBean> records) {
        // The list is cleared first, so a new result replaces the old rows instead of being
        // appended to them.
        tuwenList.clear();
        if (records != null) {
            tuwenList.addAll(records);
        }
        // The adapter receives the same list object it already holds.
        adapter.setData(tuwenList);
        viewNoData.setVisibility(tuwenList.isEmpty() ? View.VISIBLE : View.GONE);
        recycler.setVisibility(tuwenList.isEmpty() ? View.GONE : View.VISIBLE);
    }
}
