/*
 * Same forwarding as the other RecordMoreActivity listeners: a debounced click reaches
 * onViewClicked with the tapped view, and the activity picks the action from that view.
 */
package com.talveno.cbti.MVP.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RecordDialogText2ClickListener extends DebouncingOnClickListener {
	final RecordMoreActivity_ViewBinding binding;
	final RecordMoreActivity activity;

	RecordDialogText2ClickListener(final RecordMoreActivity_ViewBinding binding, final RecordMoreActivity activity) {
		this.binding = binding;
		this.activity = activity;
	}

	@Override
	public void doClick(View view) {
		activity.onViewClicked(view);
	}
}
