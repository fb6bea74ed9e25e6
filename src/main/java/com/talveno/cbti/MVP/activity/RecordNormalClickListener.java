/*
 * Hands a debounced click to RecordMoreActivity.onViewClicked. Like the other listeners for that
 * activity it keeps no state, so every decision is made inside the activity.
 */
package com.talveno.cbti.MVP.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RecordNormalClickListener extends DebouncingOnClickListener {
	final RecordMoreActivity_ViewBinding binding;
	final RecordMoreActivity activity;

	RecordNormalClickListener(final RecordMoreActivity_ViewBinding binding, final RecordMoreActivity activity) {
		this.binding = binding;
		this.activity = activity;
	}

	@Override
	public void doClick(View view) {
		activity.onViewClicked(view);
	}
}
