/*
 * Debounced listener that routes the clicked view to SleepEvaluationActivity.onClick.
 * SkipClickListener and VideoPlayClickListener call the same method, so it has to tell the buttons
 * apart by view.
 */
package com.talveno.cbti.MVP.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EvaluationButtonClickListener extends DebouncingOnClickListener {
	final SleepEvaluationActivity_ViewBinding binding;
	final SleepEvaluationActivity activity;

	EvaluationButtonClickListener(SleepEvaluationActivity_ViewBinding binding, SleepEvaluationActivity activity) {
		this.binding = binding;
		this.activity = activity;
	}

	@Override
	public void doClick(View view) {
		activity.onClick(view);
	}
}
