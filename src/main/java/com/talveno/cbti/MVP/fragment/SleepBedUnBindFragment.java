/*
 * Screen shown before a sleep device is bound. It links to the device binding guide and, when a
 * mall product id was supplied, shows a row that opens that product's details. The id goes from
 * newInstance into the fragment arguments, then into initViews, and from there into the detail
 * intent.
 */
package com.talveno.cbti.MVP.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talveno.cbti.MVP.activity.SleepBedGuideActivity;
import com.talveno.cbti.R;
import com.talveno.cbti.activity.MarketProductInfoActivity;
import com.talveno.cbti.fragment.BaseFragment;
import com.widget.circleprogressbar.SleepDeviceProgressBar;

/**
 * 睡眠固定绑定页面
 */
public class SleepBedUnBindFragment  extends BaseFragment {

	private final static String TAG = "SleepBedUnBindFragment";
	@BindView(R.id.unbind_progress)
	SleepDeviceProgressBar imgHeartRate;
	@BindView(R.id.tv_bind_device)
	TextView tvBindDevice;
	@BindView(R.id.ll_mattress_detail)
	LinearLayout llMattressDetail;

	private String productId;

	
	/**
	 * Stores the id under the "mallproduct" key; an empty or null id later hides the detail row.
	 */
	public static SleepBedUnBindFragment newInstance(String mallproductid) {
		SleepBedUnBindFragment fragment = new SleepBedUnBindFragment();
		Bundle args = new Bundle();
		args.putString("mallproduct", mallproductid);
		fragment.setArguments(args);
		return fragment;
	}


	@Override
	protected int getLayoutResId() {
		return R.layout.fragment_sleep_device_unbind;
	}

	@Override
	protected void initData() {

	}

	@Override
	protected void initViews(View view) {
		hideTitleBar();
		// Only newInstance sets the arguments, so the fragment must be created through it.
		productId = getArguments().getString("mallproduct");
		if (!TextUtils.isEmpty(productId)){
			llMattressDetail.setVisibility(View.VISIBLE);
		}else {
			llMattressDetail.setVisibility(View.GONE);
		}
	}





	@OnClick({R.id.tv_bind_device, R.id.ll_mattress_detail})
	void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.tv_bind_device:
				startActivityByClass(SleepBedGuideActivity.class);
				break;
			case R.id.ll_mattress_detail:
				Intent intent = new Intent(getHostContext(), MarketProductInfoActivity.class);
				// The row is GONE whenever the id is empty, so this click only arrives with a
				// non-empty id, which is passed on under the "productid" key.
				intent.putExtra("productid", productId);
				startActivity(intent);
				break;
		}
	}


}
