/*
 * Lists orders from the appointOrders endpoint and reloads them when an EventBus event reports
 * "finish_ask" or "phone_order_cancel". initViews registers the fragment once and starts the first
 * load, and PhoneAskCallback receives this fragment. showOrders installs a fresh adapter and swaps
 * the empty-message layout for the list.
 */
package com.talveno.cbti.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.talveno.cbti.R;
import com.talveno.cbti.adapter.recyclerview.PhoneCallOrderAdapter;
import com.talveno.cbti.model.EventBusModel;
import com.talveno.cbti.model.MyPhoneCallModel;
import com.talveno.cbti.utils.http.HttpUtils;
import com.talveno.cbti.view.scrollview.MyScrollview;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PhoneAskFragment extends BaseFragment {

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_phone_ask;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initViews(View rootView) {
        hideTitleBar();
        // The isRegistered check prevents a second registration when the view is rebuilt; EventBus
        // rejects a second registration with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        onBack();
    }

    private void onBack() {
        HttpUtils httpUtils = new HttpUtils(getHostContext());
        Map<String, String> params = new HashMap<>();
        httpUtils.setFastParseJsonType(2, MyPhoneCallModel.class);
        httpUtils.request("https://api.example/v3/patient/Advicemain/appointOrders", params, new PhoneAskCallback(this));
    }

    /**
     * tip:设置适配器
     *
     * @param phoneCallModels 数据集合
     */
    void showOrders(final List<MyPhoneCallModel> phoneCallModels) {

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getHostContext(),
                LinearLayoutManager.VERTICAL, false);
        recyclerview.setLayoutManager(linearLayoutManager);
        PhoneCallOrderAdapter phoneCallOrderAdapter = new PhoneCallOrderAdapter(getHostContext(), phoneCallModels);
        phoneCallOrderAdapter.setOnItemClickListener(new PhoneAskItemClickListener(this));
        recyclerview.setAdapter(phoneCallOrderAdapter);
        // Showing the list also hides the empty-message layout, so after a load only one of the
        // two is visible.
        nowCallScroll.setVisibility(View.VISIBLE);
        llNoMessage.setVisibility(View.GONE);
    }

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.now_call_scroll)
    MyScrollview nowCallScroll;
    @BindView(R.id.ll_no_message)
    LinearLayout llNoMessage;

    /**
     * tip:接收eventBus事件信息
     *
     * @param event eventBusModel
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onOrderEvent(EventBusModel event) {
        // getCode() must be non-null because equals is called on it; both codes reload the list,
        // and any other code is ignored. Delivery happens on the main thread, so the reload can
        // touch views directly.
        String status = event.getCode();
        if (status.equals("finish_ask")) {
            onBack();
        } else if (status.equals("phone_order_cancel")) {
            onBack();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initViews; it runs once per fragment, not once per view.
        EventBus.getDefault().unregister(this);
    }
}
