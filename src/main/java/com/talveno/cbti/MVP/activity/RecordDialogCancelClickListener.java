/*
 * After ButterKnife's debounce drops rapid repeats, passes clicks to
 * RecordMoreActivity.onViewClicked. That method also receives the back, save, normal, sleep and
 * dialog-text clicks, so it dispatches by view.
 */
package com.talveno.cbti.MVP.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RecordDialogCancelClickListener extends DebouncingOnClickListener {
	final RecordMoreActivity_ViewBinding binding;
	final RecordMoreActivity activity;

	RecordDialogCancelClickListener(final RecordMoreActivity_ViewBinding binding, final RecordMoreActivity activity) {
		this.binding = binding;
		this.activity = activity;
	}

	@Override
	public void doClick(View view) {
		activity.onViewClicked(view);
	}
}
