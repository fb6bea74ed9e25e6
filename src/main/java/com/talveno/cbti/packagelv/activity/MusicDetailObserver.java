/*
 * Adapts a raw lifecycle Observer to a String callback: onChanged casts each value, null included,
 * to String and passes it to onValueChanged.
 */
package com.talveno.cbti.packagelv.activity;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

class MusicDetailObserver implements Observer {
	final MusicNew2Activity activity;

	MusicDetailObserver(MusicNew2Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onChanged(@Nullable Object resource) {
		onValueChanged((String)resource);
	}

	/**
	 * The value is cast unchecked and then left unused.
	 */
	public void onValueChanged(@Nullable String data) {}
}
