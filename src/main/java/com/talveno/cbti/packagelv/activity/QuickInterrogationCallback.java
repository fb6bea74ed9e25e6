/*
 * Handles the now-call order list reply for QuickinterrogationActivity. Failure shows the no-data
 * page. Success shows the content page, then either the orders or the empty message.
 */
package com.talveno.cbti.packagelv.activity;

import android.view.View;

import com.talveno.cbti.model.MyNowCallModel;
import com.talveno.cbti.utils.http.Callback;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.List;

class QuickInterrogationCallback implements Callback {
	final QuickinterrogationActivity activity;

	QuickInterrogationCallback(QuickinterrogationActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onStart(int what) {

	}

	@Override
	public void onSucceed(String result, String code, Object data) {
		List<MyNowCallModel> list = (List<MyNowCallModel>) data;
		handleNowCallList(result, code, list);
	}

	@Override
	public void onFailed(int what, Response response) {
		activity.showNoDateView();
	}

	@Override
	public void onFinish(int what) {

	}

	public void handleNowCallList(String result, String code, List<MyNowCallModel> data) {
		activity.showHaveDateView();
		// Any other code leaves the content page shown with its earlier contents.
		if (code.equals("200")) {
			// Emptiness is judged by the list's text "[]", so null data throws here. An empty list
			// hides the scroll view and shows llNoMessage.
			if (!data.toString().equals("[]")) {
				activity.showNowCallOrders(data);
			} else {
				activity.nowCallScroll.setVisibility(View.GONE);
				activity.llNoMessage.setVisibility(View.VISIBLE);
			}
		}
	}
}
