/*
 * Passes a debounced click to SleepEvaluationActivity.onClick. That method also receives the
 * evaluation and skip button clicks, so it has to decide the action from the view.
 */
package com.talveno.cbti.MVP.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VideoPlayClickListener extends DebouncingOnClickListener {
	final SleepEvaluationActivity_ViewBinding binding;
	final SleepEvaluationActivity activity;

	VideoPlayClickListener(SleepEvaluationActivity_ViewBinding binding, SleepEvaluationActivity activity) {
		this.binding = binding;
		this.activity = activity;
	}

	@Override
	public void doClick(View view) {
		activity.onClick(view);
	}
}
