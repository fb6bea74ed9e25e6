/*
 * Sends a debounced click on to SleepEvaluationActivity.onClick, the handler it shares with the
 * evaluation and video-play listeners; this listener holds no state and adds no logic.
 */
package com.talveno.cbti.MVP.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SkipClickListener extends DebouncingOnClickListener {
	final SleepEvaluationActivity_ViewBinding binding;
	final SleepEvaluationActivity activity;

	SkipClickListener(SleepEvaluationActivity_ViewBinding binding, SleepEvaluationActivity activity) {
		this.binding = binding;
		this.activity = activity;
	}

	@Override
	public void doClick(View view) {
		activity.onClick(view);
	}
}
