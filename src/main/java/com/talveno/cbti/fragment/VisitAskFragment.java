/*
 * Lists the patient's face-to-face appointment orders. initViews registers the fragment with
 * EventBus once and requests the list with VisitAskListCallback. showVisitOrders takes a list of
 * orders, installs a fresh adapter, shows the list and hides the empty view. Each of two EventBus
 * codes triggers the same reload.
 */
package com.talveno.cbti.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.talveno.cbti.R;
import com.talveno.cbti.adapter.recyclerview.VisitAskOrderAdapter;
import com.talveno.cbti.model.EventBusModel;
import com.talveno.cbti.model.MyPlaceAskModel;
import com.talveno.cbti.utils.http.HttpUtils;
import com.talveno.cbti.view.scrollview.MyScrollview;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.HashMap;
import java.util.List;

/**
 * 面对面预约订单列表
 */
public class VisitAskFragment extends BaseFragment {

    /**
     * These three fields are filled by VisitAskFragment_ViewBinding and set to null on unbind.
     */
    @BindView(R.id.recyclerview)
    RecyclerView                      recyclerview;
    @BindView(R.id.now_call_scroll)
    MyScrollview                      nowCallScroll;
    @BindView(R.id.ll_no_message)
    LinearLayout                      llNoMessage;


    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_place_ask;
    }

    @Override
    protected void initViews(View view) {
        hideTitleBar();
        // Matched by EventBus.getDefault().unregister(this) in onDestroy; change both together.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        loadVisitOrders();
    }

    @Override
    protected void initData() {

    }

    /**
     * 加载我的所有面对面访问信息
     */
    private void loadVisitOrders() {
        HttpUtils httpUtils = new HttpUtils(getHostContext());
        // An empty map is sent, so the request carries no parameters added from here.
        HashMap params = new HashMap<>();
        httpUtils.setFastParseJsonType(2, MyPlaceAskModel.class);
        httpUtils.request("https://api.backend.example/v3/patient/Advicemain/visitOrders", params, new VisitAskListCallback(this));
    }

    /**
     * 显示面对面预约列表
     *
     * @param askModels 订单
     */
    void showVisitOrders(List<MyPlaceAskModel> askModels) {
        // A new layout manager and adapter are created on every call, replacing the previous list
        // entirely instead of updating it.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getHostContext(), LinearLayoutManager.VERTICAL, false);
        recyclerview.setLayoutManager(linearLayoutManager);
        VisitAskOrderAdapter chatCallAdapter = new VisitAskOrderAdapter(getHostContext(), askModels);
        chatCallAdapter.setOnItemClickListener(new VisitAskOrderClickListener(this));
        recyclerview.setAdapter(chatCallAdapter);
        nowCallScroll.setVisibility(View.VISIBLE);
        // Only this method changes the empty-state view, and it only hides it.
        llNoMessage.setVisibility(View.GONE);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 接受更新消息
     *
     * @param msg 消息
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onEventMessage(EventBusModel msg) {
        // getCode() must not be null, because equals is called on it.
        String code = msg.getCode();
        // Both codes cause a full reload. Any other code is ignored.
        if (code.equals("finish_faceTOface_call")) {
            loadVisitOrders();//结束面对面通话，刷新面对面列表
        }else if (code.equals("faceToface_cancel")){
            loadVisitOrders();//取消面对面预约,刷新列表
        }
    }

}
