/*
 * Confirm handler for the guide screen's device-number dialog. A non-empty entry starts the bind
 * activity with that number, dismisses the dialog and removes the guide activity; an empty entry
 * shows a toast and leaves the dialog open.
 */
package com.talveno.cbti.MVP.activity;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

class DeviceIdGuideConfirmListener implements View.OnClickListener {
	final SleepBedGuideActivity activity;
	final EditText editText;
	final Dialog dialog;

	DeviceIdGuideConfirmListener(SleepBedGuideActivity activity, EditText editText, Dialog dialog) {
		this.activity = activity;
		this.editText = editText;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View view) {
		if (!TextUtils.isEmpty(editText.getText().toString())) {
			SleepBedBindActivity.start(activity, editText.getText().toString());
			dialog.dismiss();
			activity.removeActivity(activity);
		} else {
			activity.showToast("请输入设备号");
		}
	}
}
