/*
 * Lists phone consultation orders. initView and refreshView each fetch the list with HttpUtils,
 * and TelephoneOrderCallback takes the reply and calls showOrders or toggles the empty view.
 * EventBus messages "finish_ask" and "phone_order_cancel" reload the list, so it stays current
 * after changes made on other screens.
 */
package com.talveno.cbti.packagelv.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.talveno.cbti.R;
import com.talveno.cbti.activity.BaseActivity;
import com.talveno.cbti.model.EventBusModel;
import com.talveno.cbti.model.MyPhoneCallModel;
import com.talveno.cbti.packagelv.adapter.PhoneCallOrderNewAdapter;
import com.talveno.cbti.utils.http.HttpUtils;
import com.talveno.cbti.view.scrollview.MyScrollview;

import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.HashMap;
import java.util.List;

/**电话咨询*/
public class TelephoneConsultationActivity extends BaseActivity  {

	@BindView(R.id.recyclerview)
	RecyclerView recyclerview;
	@BindView(R.id.now_call_scroll)
	MyScrollview nowCallScroll;
	@BindView(R.id.ll_no_message)
	LinearLayout llNoMessage;

	@Override
	protected int getContentLayoutRes() {
		return R.layout.activity_telephone_consultation;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}


	@Override
	protected void initView() {
		setMyTitle("电话咨询");
		// Hides the scroll bar of the outer scroll view that holds the list.
		nowCallScroll.setVerticalScrollBarEnabled(false);
		loadOrders();
	}

	// 加载电话订单列表
	private void loadOrders() {
		HttpUtils http = new HttpUtils(this);
		// The request sends an empty parameter map.
		HashMap<String, String> param = new HashMap<>();
		// The reply is parsed into MyPhoneCallModel objects, which TelephoneOrderCallback casts to
		// a list.
		http.setFastParseJsonType(2, MyPhoneCallModel.class);
		http.request("https://api.consult.example/v3/patient/Advicemain/appointOrders", param,
				new TelephoneOrderCallback(this));
	}

	@Override
	protected void initHttpData() {

	}

	@Override
	protected void refreshView() {
		super.refreshView();
		loadOrders();
	}

	// 展示电话订单
	void showOrders(List<MyPhoneCallModel> phoneCallList) {
		// A new layout manager and adapter are set on every load, replacing the previous list
		// instead of updating it.
		LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
		recyclerview.setLayoutManager(layoutManager);
		PhoneCallOrderNewAdapter adapter = new PhoneCallOrderNewAdapter(this, phoneCallList);
		adapter.setOnItemClickListener(new TelephoneOrderItemClickListener(this));
		recyclerview.setAdapter(adapter);
	}

	/**
	 * Runs on the main thread, so the reload starts from there; any other event code is ignored.
	 */
	@Subscribe(threadMode = ThreadMode.MainThread)
	public void onEventMessage(EventBusModel eventBusModel) {
		String code = eventBusModel.getCode();
		if (code.equals("finish_ask")) {
			loadOrders();
		} else if (code.equals("phone_order_cancel")) {
			loadOrders();
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

}
