/*
 * Forwards a debounced click to SleepBedDeviceActivity.onViewClick with the clicked view;
 * ButterKnife's debounce drops quick repeated taps before they reach the activity.
 */
package com.talveno.cbti.MVP.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UnbindClickListener extends DebouncingOnClickListener {
	final SleepBedDeviceActivity_ViewBinding binding;
	final SleepBedDeviceActivity activity;

	UnbindClickListener(SleepBedDeviceActivity_ViewBinding binding, SleepBedDeviceActivity activity) {
		this.binding = binding;
		this.activity = activity;
	}

	@Override
	public void doClick(View view) {
		activity.onViewClick(view);
	}
}
