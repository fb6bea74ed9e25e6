/*
 * Debounced click listener whose only job is to call RecordMoreActivity.onViewClicked with the
 * clicked view; rapid repeated taps are filtered out before doClick runs.
 */
package com.talveno.cbti.MVP.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RecordSaveClickListener extends DebouncingOnClickListener {
	final RecordMoreActivity_ViewBinding binding;
	final RecordMoreActivity activity;

	RecordSaveClickListener(final RecordMoreActivity_ViewBinding binding, final RecordMoreActivity activity) {
		this.binding = binding;
		this.activity = activity;
	}

	@Override
	public void doClick(View view) {
		activity.onViewClicked(view);
	}
}
