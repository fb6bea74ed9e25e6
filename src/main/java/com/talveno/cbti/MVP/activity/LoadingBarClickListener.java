/*
 * Debounced click listener that passes the clicked view to SleepBedBindActivity.onViewClick,
 * leaving the activity to choose the action from the view that was tapped.
 */
package com.talveno.cbti.MVP.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoadingBarClickListener extends DebouncingOnClickListener {
	final SleepBedBindActivity_ViewBinding binding;
	final SleepBedBindActivity activity;

	LoadingBarClickListener(SleepBedBindActivity_ViewBinding binding, SleepBedBindActivity activity) {
		this.binding = binding;
		this.activity = activity;
	}

	@Override
	public void doClick(View view) {
		activity.onViewClick(view);
	}
}
