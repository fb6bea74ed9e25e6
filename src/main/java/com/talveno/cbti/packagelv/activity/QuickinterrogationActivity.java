/*
 * Screen listing quick consultation orders fetched from a fixed endpoint, and entry point for
 * opening the page that matches one order's state. initView disables the scroll bar and starts the
 * request, and refreshView repeats it. Each request uses a new HttpUtils set to parse
 * MyNowCallModel items and a QuickInterrogationCallback holding this activity. showNowCallOrders
 * fills the list and passes the same list to the item listener. initNowCall posts an order's busid
 * and type to an init endpoint with a ConsultStatusCallback that keeps the type. openNowCallPage
 * maps a status string to the activity that gets started.
 */
package com.talveno.cbti.packagelv.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.talveno.cbti.R;
import com.talveno.cbti.activity.BaseActivity;
import com.talveno.cbti.activity.NowCallDescActivity;
import com.talveno.cbti.activity.NowCallResultActivity;
import com.talveno.cbti.activity.NowCallWaitActivity;
import com.talveno.cbti.model.MyNowCallModel;
import com.talveno.cbti.packagelv.adapter.NowCallOrderNewAdapter;
import com.talveno.cbti.utils.http.HttpUtils;
import com.talveno.cbti.view.scrollview.MyScrollview;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class QuickinterrogationActivity extends BaseActivity {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.now_call_scroll)
    MyScrollview nowCallScroll;
    @BindView(R.id.ll_no_message)
    LinearLayout llNoMessage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }

    @Override
    protected int getContentLayoutRes() {
        return R.layout.activity_quickinterrogation;
    }

    @Override
    protected void initHttpData() {

    }

    @Override
    protected void initView() {
        setMyTitle("快速问诊");
        // Only the vertical scroll bar is turned off; scrolling itself still works.
        nowCallScroll.setVerticalScrollBarEnabled(false);
        loadNowCallOrders();
    }

    /**
     * The request is sent with an empty parameter map.
     */
    private void loadNowCallOrders() {
        HttpUtils httpUtils = new HttpUtils(this);
        String url = "https://api.host.example/v3/patient/Advicemain/rcallOrders";
        Map<String, String> params = new HashMap<>();
        httpUtils.setFastParseJsonType(2, MyNowCallModel.class);
        httpUtils.request(url, params, new QuickInterrogationCallback(this));
    }

    @Override
    protected void refreshView() {
        super.refreshView();
        loadNowCallOrders();
    }

    /**
     * A new layout manager and adapter replace any earlier list on each call. The item listener
     * receives callModels so it can read the tapped order. The scroll view is always shown and the
     * no-message layout hidden, even for an empty list.
     */
    final void showNowCallOrders(List<MyNowCallModel> callModels) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerview.setLayoutManager(linearLayoutManager);
        NowCallOrderNewAdapter nowCallOrderAdapter = new NowCallOrderNewAdapter(this, callModels);
        nowCallOrderAdapter.setOnItemClickListener(new QuickInterrogationItemClickListener(this, callModels));
        recyclerview.setAdapter(nowCallOrderAdapter);
        nowCallScroll.setVisibility(View.VISIBLE);
        llNoMessage.setVisibility(View.GONE);
    }

    /**
     * Sends busid and type as the only two parameters. type is also handed to
     * ConsultStatusCallback, so the callback keeps it without reading it back from the response.
     */
    final void initNowCall(final String busid, final String type) {
        HttpUtils httpUtils = new HttpUtils(this);
        String url = "https://api.host.example/v3/patient/Rcall/init303";
        Map<String, String> params = new HashMap<>();
        params.put("busid", busid);
        params.put("type", type);
        httpUtils.request(url, params, new ConsultStatusCallback(this, type));
    }

    /**
     * status must be non-null, because a switch on a String calls hashCode on it. "1" opens
     * NowCallDescActivity, "3" NowCallWaitActivity and "4" NowCallResultActivity, each with busid
     * and type extras where type carries nowFlag. "2" and any other value start nothing.
     */
    final void openNowCallPage(final String status, String busid, String nowFlag) {
        switch (status) {
            case "1":
                Intent intent0 = new Intent(this, NowCallDescActivity.class);
                intent0.putExtra("type", nowFlag);
                intent0.putExtra("busid", busid);
                startActivity(intent0);
                break;
            case "2":

                break;
            case "3":
                Intent intent = new Intent(this, NowCallWaitActivity.class);
                intent.putExtra("busid", busid);
                intent.putExtra("type", nowFlag);
                startActivity(intent);
                break;
            case "4":
                Intent intent1 = new Intent(this, NowCallResultActivity.class);
                intent1.putExtra("busid", busid);
                intent1.putExtra("type", nowFlag);
                startActivity(intent1);
                break;
        }
    }
}
