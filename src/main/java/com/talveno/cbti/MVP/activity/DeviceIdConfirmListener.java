/*
 * Confirm handler for a device-number dialog. A non-empty entry is stored on the bind activity,
 * which then runs initHttpData before the dialog closes; an empty entry only shows a toast asking
 * for the device number.
 */
package com.talveno.cbti.MVP.activity;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

class DeviceIdConfirmListener implements View.OnClickListener {
	final SleepBedBindActivity activity;
	final EditText editText;
	final Dialog dialog;

	DeviceIdConfirmListener(SleepBedBindActivity activity, EditText editText, Dialog dialog) {
		this.activity = activity;
		this.editText = editText;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View view) {
		if (!TextUtils.isEmpty(editText.getText().toString())) {
			activity.deviceIds = editText.getText().toString();
			// Clicks stay off until BindFailDelayRunnable turns them back on after a failure.
			activity.sleepDeviceLoadingBar.setClickable(false);
			activity.initHttpData();
			dialog.dismiss();
		} else {
			activity.showToast("请输入设备号");
		}
	}
}
