/*
 * Lists orders fetched from the rcallOrders endpoint and opens the activity that matches an
 * order's state. initViews calls onBack, which sends the request and hands NowCallCallback this
 * fragment. showOrders, startCall and navigateByStatus are package-private, so classes in this
 * package, such as that callback and the item-click listener, can call them. startCall posts busid
 * and type to the init endpoint and passes the type on to NowCallResultCallback.
 */
package com.talveno.cbti.fragment;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.talveno.cbti.R;
import com.talveno.cbti.activity.NowCallDescActivity;
import com.talveno.cbti.activity.NowCallResultActivity;
import com.talveno.cbti.activity.NowCallWaitActivity;
import com.talveno.cbti.adapter.recyclerview.NowCallOrderAdapter;
import com.talveno.cbti.model.MyNowCallModel;
import com.talveno.cbti.utils.http.HttpUtils;
import com.talveno.cbti.view.scrollview.MyScrollview;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 立即咨询页面
 */
public class NowCallFragment extends BaseFragment {


    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.now_call_scroll)
    MyScrollview nowCallScroll;
    @BindView(R.id.ll_no_message)
    LinearLayout llNoMessage;

    @Override
    protected void initViews(View rootView) {
        hideTitleBar();
        onBack();
    }

    private void onBack() {
        HttpUtils httpUtils = new HttpUtils(getHostContext());
        Map<String, String> params = new HashMap<>();
        httpUtils.setFastParseJsonType(2, MyNowCallModel.class);
        // The empty map means the request carries no parameters of its own; parsing into
        // MyNowCallModel is set on httpUtils before the call is made.
        httpUtils.request("https://api.example/v3/patient/Advicemain/rcallOrders", params, new NowCallCallback(this));
    }

    /**
     * tip:设置adapter
     *
     * @param nowCallModels 数据集合
     */
    void showOrders(final List<MyNowCallModel> nowCallModels) {
        // A new layout manager and adapter are built on every call, so calling again replaces the
        // whole list; the click listener receives the same list the adapter shows.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getHostContext(),
                LinearLayoutManager.VERTICAL, false);
        recyclerview.setLayoutManager(linearLayoutManager);
        NowCallOrderAdapter nowCallOrderAdapter = new NowCallOrderAdapter(getHostContext(), nowCallModels);
        nowCallOrderAdapter.setOnItemClickListener(new NowCallItemClickListener(this, nowCallModels));
        recyclerview.setAdapter(nowCallOrderAdapter);
    }

    /**
     * tip:初始化咨询
     *
     * @param busid 业务ID
     * @param type  类型
     */
    void startCall(String busid, String type) {
        HttpUtils httpUtils = new HttpUtils(getHostContext());
        Map<String, String> params = new HashMap<>();
        params.put("busid", busid);
        params.put("type", type);
        httpUtils.request("https://api.example/v3/patient/Rcall/init303", params, new NowCallResultCallback(this, type));
    }

    /**
     * 按订单状态打开对应页面
     */
    final void navigateByStatus(String orderdetail, String busId, String type) {
        // A String switch throws NullPointerException on null, so orderdetail must be non-null;
        // any value other than "1", "3" or "4", such as "2", opens nothing. Example: "3" with
        // busId "B7" and type "1" starts NowCallWaitActivity carrying both extras.
        switch (orderdetail) {
            case "1"://咨询描述
                Intent intent = new Intent(getHostContext(), NowCallDescActivity.class);
                intent.putExtra("type", type);
                intent.putExtra("busid", busId);
                startActivity(intent);

                break;
            case "3"://咨询等待
                Intent intent1 = new Intent(getHostContext(), NowCallWaitActivity.class);
                intent1.putExtra("busid", busId);
                intent1.putExtra("type", type);
                startActivity(intent1);
                break;
            case "4"://咨询结果
                Intent intent2 = new Intent(getHostContext(), NowCallResultActivity.class);
                intent2.putExtra("busid", busId);
                intent2.putExtra("type", type);
                startActivity(intent2);
                break;
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_now_call;
    }

    @Override
    protected void initData() {
    }

}
