/*
 * Forwards a debounced click to RecordMyModeActivity.onViewClicked with the tapped view;
 * ButterKnife's debounce stops a quick double tap from reaching the activity twice.
 */
package com.talveno.cbti.MVP.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RecordModeSaveClickListener extends DebouncingOnClickListener {
	final RecordMyModeActivity_ViewBinding binding;
	final RecordMyModeActivity activity;

	RecordModeSaveClickListener(final RecordMyModeActivity_ViewBinding binding, final RecordMyModeActivity activity) {
		this.binding = binding;
		this.activity = activity;
	}

	@Override
	public void doClick(View view) {
		activity.onViewClicked(view);
	}
}
