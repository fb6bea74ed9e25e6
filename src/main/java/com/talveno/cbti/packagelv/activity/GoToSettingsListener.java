package com.talveno.cbti.packagelv.activity;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;

/**
 * Positive button of the "network failed" dialog: opens the system's network settings.
 */
class GoToSettingsListener implements View.OnClickListener {
	final MusicNew2Activity activity;

	GoToSettingsListener(MusicNew2Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS));
	}
}
