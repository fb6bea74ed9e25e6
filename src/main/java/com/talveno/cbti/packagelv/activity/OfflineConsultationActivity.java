/*
 * Screen listing offline consultation orders, which it fetches from a fixed endpoint with no
 * parameters. The request runs from initView, from refreshView, and when an EventBus message
 * arrives with either of two codes. Each request builds a new HttpUtils set to parse
 * MyPlaceAskModel items and passes an OfflineConsultationCallback holding this activity.
 * showVisitOrders puts a list into the RecyclerView and switches from the no-message layout to the
 * scroll view.
 */
package com.talveno.cbti.packagelv.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.talveno.cbti.R;
import com.talveno.cbti.activity.BaseActivity;
import com.talveno.cbti.model.EventBusModel;
import com.talveno.cbti.model.MyPlaceAskModel;
import com.talveno.cbti.packagelv.adapter.VisitAskOrderAdapterNew;
import com.talveno.cbti.utils.http.HttpUtils;
import com.talveno.cbti.view.scrollview.MyScrollview;

import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OfflineConsultationActivity extends BaseActivity {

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
        return R.layout.activity_offline_consultation;
    }

    @Override
    protected void initHttpData() {

    }

    @Override
    protected void initView() {
        setMyTitle("线下咨询");
        loadVisitOrders();
    }

    /**
     * Creates a new HttpUtils on every call, so repeated reloads do not share parser settings or
     * callbacks. The parameter map is sent empty.
     */
    private void loadVisitOrders() {
        HttpUtils httpUtils = new HttpUtils(this);
        String url = "https://api.host.example/v3/patient/Advicemain/visitOrders";
        Map<String, String> params = new HashMap<>();
        httpUtils.setFastParseJsonType(2, MyPlaceAskModel.class);
        httpUtils.request(url, params, new OfflineConsultationCallback(this));
    }

    @Override
    protected void refreshView() {
        super.refreshView();
        loadVisitOrders();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    /**
     * Builds a fresh vertical layout manager and adapter on each call, replacing any earlier list.
     * It always shows the scroll view and hides the no-message layout, even for an empty list.
     */
    void showVisitOrders(List<MyPlaceAskModel> visitModels) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerview.setLayoutManager(linearLayoutManager);
        VisitAskOrderAdapterNew visitAskOrderAdapter = new VisitAskOrderAdapterNew(this, visitModels);
        visitAskOrderAdapter.setOnItemClickListener(new OfflineConsultationItemClickListener(this));
        recyclerview.setAdapter(visitAskOrderAdapter);
        nowCallScroll.setVisibility(View.VISIBLE);
        llNoMessage.setVisibility(View.GONE);
    }


    /**
     * 处理eventbus 消息，刷新线下咨询
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void handleEventBusModel(EventBusModel eventBusModel) {
        // getCode must return non-null, because equals is called on it. The two codes both reload
        // the list, and any other code is ignored.
        String code = eventBusModel.getCode();

        if (code.equals("finish_faceTOface_call")) {
            loadVisitOrders();
        } else if (code.equals("faceToface_cancel")) {
            loadVisitOrders();
        }
    }
}
