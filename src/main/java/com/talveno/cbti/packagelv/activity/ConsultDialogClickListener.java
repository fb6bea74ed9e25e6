/*
 * Click handler for the button of the dialog that ConsultStatusCallback builds. It holds the step,
 * busId and type read from the server reply and hands them on when pressed.
 */
package com.talveno.cbti.packagelv.activity;

import android.view.View;

class ConsultDialogClickListener implements View.OnClickListener {
	final ConsultStatusCallback parent;
	final String step;
	final String busId;
	final String type;

	ConsultDialogClickListener(ConsultStatusCallback parent, String step, String busId, String type) {
		this.parent = parent;
		this.step = step;
		this.busId = busId;
		this.type = type;
	}

	@Override
	public void onClick(View v) {
		// Reaches the page through the callback's activity field, so the page that opens belongs
		// to the activity that made the status request.
		parent.activity.openNowCallPage(step, busId, type);
	}
}
