package com.talveno.cbti.packagelv.activity;

import android.view.View;

import com.talveno.cbti.model.MyPhoneCallModel;
import com.talveno.cbti.utils.http.Callback;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.List;

/**
 * Feeds phone orders to TelephoneConsultationActivity. A request failure switches to the no-data
 * page.
 */
class TelephoneOrderCallback implements Callback {
	final TelephoneConsultationActivity activity;

	TelephoneOrderCallback(TelephoneConsultationActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onStart(int what) {

	}

	@Override
	public void onSucceed(String flag, String resultCode, Object r) {
		List<MyPhoneCallModel> list = (List<MyPhoneCallModel>)r;
		handleOrderList(flag, resultCode, list);
	}

	@Override
	public void onFailed(int what, Response response) {
		activity.showNoDateView();
	}

	@Override
	public void onFinish(int what) {

	}
	public void handleOrderList(String flag,String resultCode,List<MyPhoneCallModel> phoneCallList) {
		activity.showHaveDateView();
		// Only code 200 changes the list. An empty list ("[]" from toString) hides the scroll area
		// and shows the no-message layout.
		if (resultCode.equals("200")) {
			if (!phoneCallList.toString().equals("[]")) {
				activity.nowCallScroll.setVisibility(View.VISIBLE);
				activity.llNoMessage.setVisibility(View.GONE);
				activity.showOrders(phoneCallList);
			} else {
				activity.nowCallScroll.setVisibility(View.GONE);
				activity.llNoMessage.setVisibility(View.VISIBLE);
			}
		}
	}
}
