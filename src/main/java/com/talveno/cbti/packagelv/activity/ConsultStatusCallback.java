/*
 * Handles the reply to a consultation status request made by QuickinterrogationActivity. On code
 * "200" it reads step, busid, type and msg from the JSON data. A non-empty msg is first shown in a
 * one-button dialog, and pressing its button goes on to the now-call page; otherwise that page
 * opens at once. Other codes, onFailed, onStart and onFinish do nothing.
 */
package com.talveno.cbti.packagelv.activity;

import android.text.TextUtils;

import com.talveno.cbti.utils.JsonUtils;
import com.talveno.cbti.utils.http.Callback;
import com.talveno.cbti.view.dialog.TypedAlertDialog;
import com.yanzhenjie.nohttp.rest.Response;

class ConsultStatusCallback implements Callback {
	final QuickinterrogationActivity activity;
	final String extra;

	ConsultStatusCallback(QuickinterrogationActivity activity, String extra) {
		this.activity = activity;
		this.extra = extra;
	}

	@Override
	public void onStart(int what) {

	}

	@Override
	public void onSucceed(String result, String code, Object data) {
		// data is cast to String, so the request must deliver raw JSON text here; any other type
		// throws ClassCastException.
		handleStatusResponse(result, code, (String) data);
	}

	@Override
	public void onFailed(int what, Response response) {

	}

	@Override
	public void onFinish(int what) {

	}

	public void handleStatusResponse(String result, String code, String data) {
		if (code.equals("200")) {
			final String step = JsonUtils.getSinglePara(data, "step");
			final String busId = JsonUtils.getSinglePara(data, "busid");
			final String stringType = JsonUtils.getSinglePara(data, "type");
			String msg = JsonUtils.getSinglePara(data, "msg");
			if (!TextUtils.isEmpty(msg)) {
				// The dialog cannot be cancelled or closed by an outside tap, so the user can only
				// go on through its button.
				new TypedAlertDialog(activity, "dialog_one_button").build().setMessage(msg).setCancelable(false)
						.setCanceledOnTouchOutside(false).setPositiveButton("确定",
						new ConsultDialogClickListener(this, step, busId, stringType)).show();

			}
			else {
				// With no message, the type passed on is the constructor's extra; the dialog path
				// passes the stringType read from the reply instead.
				activity.openNowCallPage(step, busId, extra);
			}
		}
	}
}
