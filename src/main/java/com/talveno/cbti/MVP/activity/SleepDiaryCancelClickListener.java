/*
 * Debounced click listener that calls SleepDiaryActivity.onClick with the tapped view, so any
 * change to the click's behaviour belongs in that activity method, not here.
 */
package com.talveno.cbti.MVP.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SleepDiaryCancelClickListener extends DebouncingOnClickListener {
	final SleepDiaryActivity_ViewBinding binding;
	final SleepDiaryActivity activity;

	SleepDiaryCancelClickListener(SleepDiaryActivity_ViewBinding binding, SleepDiaryActivity activity) {
		this.binding = binding;
		this.activity = activity;
	}

	@Override
	public void doClick(View view) {
		activity.onClick(view);
	}
}
