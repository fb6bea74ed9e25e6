/*
 * Turns the phone order reply into the activity's views. A failed request shows the no-data page.
 * Code "200" with orders shows the scroll list and hands the orders to showOrders; with none, it
 * shows the empty message.
 */
package com.talveno.cbti.packagelv.activity;

import android.view.View;

import com.talveno.cbti.model.MyPhoneCallModel;
import com.talveno.cbti.utils.http.Callback;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.List;

class TelephoneOrderCallback implements Callback {
	final TelephoneConsultationActivity activity;

	TelephoneOrderCallback(TelephoneConsultationActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onStart(int what) {

	}

	@Override
	public void onSucceed(String result, String code, Object data) {
		List<MyPhoneCallModel> list = (List<MyPhoneCallModel>)data;
		handleOrderList(result, code, list);
	}

	@Override
	public void onFailed(int what, Response response) {
		activity.showNoDateView();
	}

	@Override
	public void onFinish(int what) {

	}
	public void handleOrderList(String result,String code,List<MyPhoneCallModel> data) {
		activity.showHaveDateView();
		// With any other code, only showHaveDateView has run.
		if (code.equals("200")) {
			// Emptiness is judged by the text "[]", so data must not be null. Both views are set
			// here, so a reload after an empty result shows the list again.
			if (!data.toString().equals("[]")) {
				activity.nowCallScroll.setVisibility(View.VISIBLE);
				activity.llNoMessage.setVisibility(View.GONE);
				activity.showOrders(data);
			} else {
				activity.nowCallScroll.setVisibility(View.GONE);
				activity.llNoMessage.setVisibility(View.VISIBLE);
			}
		}
	}
}
