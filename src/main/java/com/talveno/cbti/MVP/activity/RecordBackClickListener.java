/*
 * Debounced ButterKnife click listener for RecordMoreActivity that hands the clicked view to
 * onViewClicked, where the activity tells this view apart from the others it receives.
 */
package com.talveno.cbti.MVP.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RecordBackClickListener extends DebouncingOnClickListener {
	final RecordMoreActivity_ViewBinding binding;
	final RecordMoreActivity activity;

	RecordBackClickListener(final RecordMoreActivity_ViewBinding binding, final RecordMoreActivity activity) {
		this.binding = binding;
		this.activity = activity;
	}

	@Override
	public void doClick(View view) {
		activity.onViewClicked(view);
	}
}
