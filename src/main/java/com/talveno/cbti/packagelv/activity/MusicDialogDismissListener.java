/*
 * Dismisses MusicNew2Activity's payDialog on click, as MusicDialogCloseListener does; the dialog
 * must exist before the click.
 */
package com.talveno.cbti.packagelv.activity;

import android.view.View;

class MusicDialogDismissListener implements View.OnClickListener {
	final MusicNew2Activity activity;

	MusicDialogDismissListener(MusicNew2Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.payDialog.dismiss();
	}
}
